/*
 * Drives the static SMSInfo helpers against an AppActivity that Robolectric builds before each
 * test. Billing runs through the GameInterface stub, whose static result picks the answer.
 */
package com.zj.sms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.smart.DNF.mgdd.CmgameApplication;

import org.cocos2dx.cpp.AppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SMSInfoTest {

	private AppActivity activity;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so AppActivity.context and
		// handler are set before any helper is called.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// result is shared static state, so it is reset after every test to keep a paid answer
		// from reaching later tests.
		GameInterface.result = 0;
	}

	@Test
	public void startSetsBothContexts() {
		assertTrue(CmgameApplication.context instanceof CmgameApplication);
		assertSame(activity, AppActivity.context);
	}

	@Test
	public void exitGameFinishesTheActivity() {
		SMSInfo.exitGame();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void waitDialogShowsThenCloses() {
		SMSInfo.showWaitDialog();
		// The test runs on the main thread, so runOnUiThread shows the dialog at once and it can
		// be fetched directly.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		SMSInfo.closeWaitDialog();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void musicAndMoreGamesAskTheBillingSdk() {
		assertEquals(1, SMSInfo.isMusicEnabled());
		SMSInfo.getMoreGame();
		assertEquals("viewMoreGames", ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}

	@Test
	public void purchaseReportsTheResultForThePostedPayId() throws Exception {
		// With the stub answering 0, the log reports bSuccess=1 and PaySDK.strCode becomes "014";
		// once the stub answers 1, the log reports bSuccess=0.
		assertEquals("onSendMessageResult payType=3 bSuccess=1 sCode=", buy(3, "30"));
		assertEquals("014", PaySDK.strCode);
		GameInterface.result = 1;
		assertEquals("onSendMessageResult payType=5 bSuccess=0 sCode=", buy(5, "4"));
	}

	private String buy(int payId, String orderType) throws Exception {
		ShadowLog.clear();
		PaySDK.sendMessage("code", payId);
		// Runs the message that sendMessage posted, so the handler has passed it to
		// PaySDK.payMessage before payFor reads it.
		shadowOf(Looper.getMainLooper()).idle();
		PaySDK.payFor(new Intent().putExtra("ThirdCharge", "0").putExtra("attach_info", orderType)
				.putExtra("order_amount", "2").putExtra("product_name", "item").putExtra("pay_code", "1")
				.putExtra("cp_order_id", "1"));
		// The log was cleared at the start, so entry 0 is the first line payFor wrote under this
		// tag.
		return ShadowLog.getLogsForTag("megjb").get(0).msg;
	}

	@Test
	public void checkStringFindsListedWordsAnywhere() {
		assertTrue(SMSInfo.checkString("客服小王"));
		assertTrue(SMSInfo.checkString("我是管理员啊"));
		assertTrue(SMSInfo.checkString("一起来赌"));
		assertFalse(SMSInfo.checkString("勇者小明"));
		assertFalse(SMSInfo.checkString(""));
	}

	@Test
	public void simTypeFollowsTheSubscriberId() {
		// IMSI prefix 46000 or 46002 gives 0/"YD", 46001 gives 1/"LT", 46003 gives 2/"DX", and a
		// null ID falls back to 0/"YD".
		assertSim("460001234567890", 0, "YD");
		assertSim("460021234567890", 0, "YD");
		assertSim("460011234567890", 1, "LT");
		assertSim("460031234567890", 2, "DX");
		assertSim(null, 0, "YD");
	}

	private void assertSim(String imsi, int type, String str) {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
		assertEquals(type, SMSInfo.getSimType());
		assertEquals(type, SMSInfo.getAboutType());
		assertEquals(str, SMSInfo.getSimStr());
	}

	@Test
	public void appAndDeviceFacts() {
		assertEquals(1, SMSInfo.getVersionCode());
		assertEquals("1.0", SMSInfo.getVersion());
		assertTrue(SMSInfo.getTotalMemory() > 0);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 3L << 30 is 3,221,225,472 bytes, and the expected 3072 is that amount in units of 1024 ×
		// 1024 bytes.
		info.availMem = 3L << 30;
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
		assertEquals(3072, SMSInfo.getAvailMemory());
	}
}
