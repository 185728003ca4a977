// Plain stand-in for China Mobile's game billing SDK, which can't be had: it bills
// nothing and answers unpaid; only tests set it to paid.
package cn.cmgame.billing.api;

import android.content.Context;
import android.util.Log;

public class GameInterface {

	public interface IPayCallback {
		public void onResult(int resultCode, String billingIndex, Object obj);
	}

	/** The answer to each billing: 0, not paid; only tests set it to 1, paid. */
	public static int result = 0;

	public static void doBilling(Context context, int mode, String billingIndex, String cpParam, IPayCallback callback) {
		// Answers at once with the static result and ignores mode and cpParam.
		callback.onResult(result, billingIndex, "");
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames");
	}

	public static boolean isMusicEnabled() {
		return true;
	}
}
