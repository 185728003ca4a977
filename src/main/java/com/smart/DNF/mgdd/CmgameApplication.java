/*
 * Loads the native library megjb when the app starts and keeps the application in a static
 * context, which SensitiveWordFilter later uses to open its word list asset.
 */
package com.smart.DNF.mgdd;

import android.app.Application;
import android.content.Context;

public class CmgameApplication extends Application {
 
	public static  Context context;
    @Override
    public void onCreate() {
        System.loadLibrary("megjb");
        this.context = this;
    }
}
