/*
 * Smoke run that builds AppActivity through its full startup and prints the version name and code
 * that SMSInfo reads; it fails only if something throws.
 */
package org.cocos2dx.cpp;

import com.zj.sms.SMSInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric creates the application and opens AppActivity as Android does. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

	@Test
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		System.out.println("version " + SMSInfo.getVersion() + " (" + SMSInfo.getVersionCode() + ")");
	}
}
