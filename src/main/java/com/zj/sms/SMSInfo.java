/*
 * Static bridge between the game and Android. Native methods are declared here, and Java helpers
 * return fixed channel values, app version, memory sizes and carrier from the IMSI prefix. Most
 * helpers go through the static AppActivity.context, so they need that activity to be set up
 * first. Text checks are passed to SensitiveWordFilter's shared instance.
 */
package com.zj.sms;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

import org.cocos2dx.cpp.AppActivity;

public class SMSInfo {
	

	private SMSInfo() {
		
	}
	
	private static SMSInfo instance = null;
	
	/**
	 * The instance is created on the first call and reused after that.
	 */
	public static SMSInfo getInstance() {
		if (instance == null) instance = new SMSInfo();
		return instance;
	}
	
	public static String getRandomString() {
		return UUID.randomUUID().toString();
	}
	
	public static ClassLoader getClassLoader() {
		return AppActivity.context.getClassLoader();
	}
	
	public native static String parseString(String sCode);
	/**
	 * Logs the text, then returns true if any listed sensitive word occurs anywhere in it. The
	 * first call loads the word list.
	 */
	public static boolean checkString(String s) {
		
		Log.v("checkString", s);
		return SensitiveWordFilter.getWordFilter().checkString(s);
	}
	
	public static int getOperators()
	{
		return 4;
	}
	
	public static int getChannelNew()
	{
		return 1;
	}
	
	public static int getChannel() 
	{
		return 2;
	}
	
	public static int getGameType()
	{
		return 1;
	}
	
	
	public static void exitGame() {
		AppActivity.exit();
	}
	
	/**
	 * Returns 0 if the package lookup fails.
	 */
	public static int getVersionCode() {
		PackageManager pm = AppActivity.context.getPackageManager();
		int versionCode = 0;
		try {
			PackageInfo pi = pm.getPackageInfo(AppActivity.context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	public static String getVersion() {
		PackageManager pm = AppActivity.context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(AppActivity.context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi.versionName;
	}
	
	/**
	 * Native callback for a finished payment. PaySDK passes the product ID, a 0/1 flag and an
	 * empty code.
	 */
	public native static void onSendMessageResult(int payType, int bSuccess, String sCode);

	public native static ClassLoader releaseJar(ClassLoader loader, String sPath, int mode, String sKey1, String sKey2);
	
	public static void getGoodComment(){
	}
	public static void getMoreGame(){
		AppActivity.getMoreGame();
	}
	
	public static void showWaitDialog(){
		AppActivity.showWaitDialog();
	}
	
	public static void closeWaitDialog(){
		AppActivity.closeWaitDialog();
	}
	
	
	
	//可用内存 单位：MB
	public static  int  getAvailMemory(){//获取内存存储空间
		// availMem is in bytes, so dividing by 1024*1024 gives whole megabytes; for example
		// 2147483648 becomes 2048.
		ActivityManager activityManager = (ActivityManager) AppActivity.context.getSystemService(Context.ACTIVITY_SERVICE);  
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();  
		activityManager.getMemoryInfo(memoryInfo);
		return (int)(memoryInfo.availMem/(1024L*1024L));
	}
	
	//总内存 单位MB
	 public static  int getTotalMemory() {
	        long totalKb = 0;
	        try {
	            FileReader fileReader = new FileReader("/proc/meminfo");
	            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
	            // Only the first line of /proc/meminfo is read, whose second whitespace-separated
	            // field is the total in kB. For example "MemTotal: 3887020 kB" gives 3887020/1024
	            // = 3795 MB.
	            String line = bufferedReader.readLine();
	            String[] fields = line.split("\\s+");
	            for(String num:fields){
	     	       Log.i(line, num + "\t");
	            }
	            totalKb = Integer.parseInt(fields[1]);
	            bufferedReader.close();
	        } catch (IOException e) {
	        }
	        // If reading fails, totalKb stays 0 and the result is 0.
	        return (int) (totalKb/1024L);
	     }
	
	public native static void backToMainMenu();

	public static int getSimType(){
		// Defaults to 0, so a missing ID, an empty ID and an unknown prefix all return the same
		// value as the 46000/46002 branch.
		int simType = 0;
		TelephonyManager telephonyManager = (TelephonyManager) AppActivity.context.getSystemService(Context.TELEPHONY_SERVICE);
		String subscriberId = telephonyManager.getSubscriberId();
		if(subscriberId == null || subscriberId.equals("")){
			//未检测到运营商
			Log.e("simType", "未检测到运营商");
		}else{
			if(subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
				Log.i("simType", "中国移动");
				simType = 0;
				
			} else if(subscriberId.startsWith("46001")) {
				Log.i("simType", "中国联通");
				simType = 1;
				
			} else if(subscriberId.startsWith("46003")) {
				Log.i("simType", "中国电信");
				simType = 2;
			}
		}
		return simType;
	}
	
	public static int  getAboutType(){
		return getSimType();
	}
	
	/**
	 * getSimType only returns 0, 1 or 2, so the result is always "YD", "LT" or "DX".
	 */
	public static String getSimStr(){
		int simType = getSimType();
		String simStr = "";
		switch (simType) {
		case 0: //移动
			simStr = "YD";
			break;
		case 1://联通
			simStr = "LT";
			break;
		case 2://电信
			simStr = "DX";
			break;
		}
		return simStr; 
	}
	
	public native static int getGameST();

	public static int isMusicEnabled() {
		
		return AppActivity.isMusicEnabled();
	}
}
