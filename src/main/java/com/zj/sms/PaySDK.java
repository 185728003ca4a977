/*
 * Starts carrier billing from the game and posts messages to AppActivity's handler. payMessage
 * records the product ID in smsPayID and sets the shared static strCode. payFor then maps an order
 * type from an Intent onto strCode and, on the UI thread, calls GameInterface.doBilling. The
 * billing callback reports back through SMSInfo.onSendMessageResult using smsPayID, so payMessage
 * must run before payFor for the right ID to be reported.
 */
package com.zj.sms;

import android.content.Intent;
import android.os.Message;

import java.text.DecimalFormat;
import java.util.Hashtable;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.cpp.AppActivity;

public class PaySDK {

	/**
	 * Billing code shared by payMessage, payFor and the UI-thread Runnable. The Runnable reads it
	 * only when it runs, so a later write before then changes what gets billed.
	 */
	static String strCode;
	/**
	 * The ID passed back to the native side in every billing result. It is set only by payMessage.
	 */
	public static int smsPayID;

	/**
	 * Integer.parseInt throws NumberFormatException if the ThirdCharge, attach_info or
	 * order_amount extras are missing or not numeric, and the exception passes to the caller
	 * before any billing starts.
	 */
	public static void payFor(Intent str) throws Exception {
		int channel = Integer.parseInt(str.getStringExtra("ThirdCharge"));
		if (channel == 1) { // 	动漫基地
		}
		int ordertype = Integer.parseInt(str.getStringExtra("attach_info"));

		String jd_code = str.getStringExtra("jd_code");
		String dx_code = str.getStringExtra("dx_code");
		String lt_code = str.getStringExtra("lt_code");

		float amount = Integer.parseInt(str.getStringExtra("order_amount"));
		// A pattern of ".00" gives two decimals with no forced leading zero; for example 5 becomes
		// "5.00" and 0 becomes ".00".
		DecimalFormat dc = new DecimalFormat(".00");
		String amountString = dc.format(amount);
		String productname = str.getStringExtra("product_name");
		String pro_id = str.getStringExtra("pay_code");
		String order_id = str.getStringExtra("cp_order_id");

		boolean bHeChuangPay = false;

		// Reset first so that an order type with no case below leaves strCode empty rather than
		// keeping a value from an earlier call.
		strCode = "";
		switch (ordertype) {
		case 4:
			strCode = "002";
			break;
		case 5:
			strCode = "003";
			break;

		case 13:
			strCode = "004";
			break;
		case 30:
			strCode = "014";
			break;
		case 31:
			strCode = "006";
			break;
		case 32:
			strCode = "005";
			break;
		case 33:
			strCode = "016";
			break;
		case 34:
			strCode = "013";
			break;
		case 35:
			strCode = "012";
			break;
		case 36:
			strCode = "007";
			break;
		case 37:
			strCode = "008";
			break;
		case 38:
			strCode = "009";
			break;
		case 39:
			strCode = "010";
			break;
		case 40:
			strCode = "011";
			break;
		case 23:
			strCode = "015";
			break;
		}

		if (!bHeChuangPay) {
		
			bHeChuangPay = true;

		}
		if (bHeChuangPay) {
			// doBilling is posted to AppActivity's UI thread, so payFor returns before billing
			// runs.
			AppActivity.context.runOnUiThread(new Runnable() {

				public void run() {
					GameInterface.doBilling(AppActivity.context, 2,
							strCode, null, new GameInterface.IPayCallback() {

								public void onResult(int resultCode,
										String strCode, Object obj) {
									// For result codes 1 to 3, the reported flag depends on
									// whether obj prints as "10": "10" reports 1 and anything else
									// reports 0. Every other code reports 1. In PlatPayInfo, 0 is
									// kBuying_Succes and 1 is kBuying_Failed. obj must be non-null
									// here, or toString throws.
									switch (resultCode) {
									case 1:
									case 2:
									case 3:
										if ("10".equals(obj.toString()))
											SMSInfo.onSendMessageResult(smsPayID, 1, "");

										else
											SMSInfo.onSendMessageResult(smsPayID, 0, "");

										break;

									default:
										SMSInfo.onSendMessageResult(smsPayID, 1, "");

										break;
									}

								}
							});

				}
			});
		}
	}

	/**
	 * smsPayID is an SMS_Type ordinal, so values()[smsPayID] throws ArrayIndexOutOfBoundsException
	 * outside 0 to 39. Types with no case leave strCode as it was.
	 */
	public static void payMessage(int smsPayID, String code) {
		PaySDK.smsPayID = smsPayID;
		Hashtable<String, String> map = new Hashtable<String, String>();
		switch (PlatPayInfo.SMS_Type.values()[smsPayID]) {
		case SMS_BUY_Diamond_Small:
			strCode = "001";
			map.put(strCode, "YOUR_PAY_CODE_003");
			break;
		case SMS_BUY_Diamond_Middle:
			strCode = "002";
			map.put(strCode, "YOUR_PAY_CODE_003");
			break;
		case SMS_BUY_Diamond_Big:
			strCode = "003";
			map.put(strCode, "YOUR_PAY_CODE_002");
			break;
		case SMS_BUY_FuhuoNew:
			strCode = "004";
			map.put(strCode, "YOUR_PAY_CODE_001");
			break;
		case SMS_BUY_GUOGUAN:
			strCode = "005";
			map.put(strCode, "YOUR_PAY_CODE_004");
			break;
		case SMS_BUY_XZFULI:
			strCode = "006";
			map.put(strCode, "YOUR_PAY_CODE_007");
			break;
		case SMS_BUY_XINSHOU:
			strCode = "007";
			map.put(strCode, "YOUR_PAY_CODE_009");
			break;
		case SMS_BUY_HERO0:
			strCode = "008";
			map.put(strCode, "YOUR_PAY_CODE_010");
			break;
		case SMS_BUY_HERO2:
			strCode = "009";
			map.put(strCode, "YOUR_PAY_CODE_004");
			break;
		case SMS_BUY_HERO3:
			strCode = "010";
			map.put(strCode, "YOUR_PAY_CODE_007");
			break;
		case SMS_BUY_JINBI150000:
			strCode = "011";
			map.put(strCode, "YOUR_PAY_CODE_008");
			break;
		case SMS_BUY_MonthCard:
			strCode = "011";
			map.put(strCode, "YOUR_PAY_CODE_008");
			break;

		}
	}

	/**
	 * Posts an empty message with only a what code to AppActivity.handler, which must already
	 * exist.
	 */
	public static void sendMessage(int what) {
		Message msg = new Message();

		msg.what = what;

		AppActivity.handler.sendMessage(msg);
	}

	/**
	 * Same as the one-argument form, but it also carries data as the message's obj.
	 */
	public static void sendMessage(String data, int what) {
		Message msg = new Message();

		msg.what = what;

		msg.obj = data;
		AppActivity.handler.sendMessage(msg);
	}
}
