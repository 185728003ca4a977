/*
 * Keeps the one running activity and a main-looper handler in static fields, so static helpers can
 * act without an instance. The helpers finish the activity, show or dismiss a spinner and query
 * the billing SDK, running UI work through runOnUiThread. Each message sent to the handler goes to
 * PaySDK.payMessage with its what code and its String payload. Every helper needs onCreate to have
 * run first, since context is null until then.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

import com.zj.sms.PaySDK;

public class AppActivity extends Activity {

	public static AppActivity context;
	public static Handler handler;
	private static ProgressDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				PaySDK.payMessage(msg.what, (String) msg.obj);
			}
		};
	}

	public static void exit() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				context.finish();
			}
		});
	}

	public static void showWaitDialog() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				// The spinner is indeterminate and not cancelable, so only closeWaitDialog removes
				// it.
				waitDialog = ProgressDialog.show(context, null, null, true, false);
			}
		});
	}

	public static void closeWaitDialog() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				// Dismisses only the dialog shown last; if none was ever shown, nothing happens.
				if (waitDialog != null)
					waitDialog.dismiss();
			}
		});
	}

	public static void getMoreGame() {
		GameInterface.viewMoreGames(context);
	}

	public static int isMusicEnabled() {
		return GameInterface.isMusicEnabled() ? 1 : 0;
	}
}
