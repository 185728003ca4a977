/*
 * Declares the product list and constants shared with the payment code, and the contract a
 * platform payment class implements.
 */
package com.zj.sms;

public interface PlatPayInfo {

	/**
	 * The order is significant: PaySDK.payMessage turns an int back into a constant with
	 * values()[id], so inserting or moving a constant changes which product every existing ID
	 * refers to.
	 */
	public static enum SMS_Type {
		/**
		 * Sits at ordinal 0, so real products start at 1.
		 */
		EMPTY,
		
		SMS_BUY_Diamond_Small, SMS_BUY_Diamond_Middle, SMS_BUY_Diamond_Big,
		SMS_BUY_Diamond_120, SMS_BUY_Diamond_300, SMS_BUY_Diamond_680,
		SMS_BUY_Diamond_1180, SMS_BUY_Diamond_3480,

		SMS_BUY_PreferentialPackage,
		SMS_BUY_HeroPackage,
		SMS_BUY_LegendPackage,
		SMS_BUY_HolidayPackage,
		SMS_BUY_StrengthPackage1,
		SMS_BUY_StrengthPackage2,
		SMS_BUY_StrengthPackage3,
		SMS_BUY_ElementPackage1,
		SMS_BUY_ElementPackage2,
		SMS_BUY_ElementPackage3,

		SMS_BUY_DiscountActor,
		SMS_BUY_LegendActor,

		SMS_BUY_Fuhuo,
		SMS_BUY_VIP, // VIP
		SMS_BUY_Diamond60,

		SMS_BUY_SpecialWp,
		SMS_BUY_GodGift,
		SMS_BUY_LimitHeroPack,
		SMS_BUY_LimitPreferPack,
		SMS_BUY_LoginGift,
		SMS_BUY_HEROGift,
		SMS_BUY_WUZI,
		SMS_BUY_TIANKONG,
		
		SMS_BUY_FuhuoNew,
		SMS_BUY_GUOGUAN,
		SMS_BUY_XZFULI,
		SMS_BUY_XINSHOU,
		SMS_BUY_HERO0,
		SMS_BUY_HERO2,
		SMS_BUY_HERO3,
		SMS_BUY_JINBI150000,
		SMS_BUY_MonthCard,
	}

	/**
	 * Carrier IDs for implementations of this interface.
	 */
	public final static int kMobileMM = 0;
	public final static int kTelecom = 1;
	public final static int kUnicom = 2;
	/**
	 * Result flags. The shown billing callback passes 0 or 1 to SMSInfo.onSendMessageResult.
	 */
	public final static int kBuying_Succes = 0;
	public final static int kBuying_Failed = 1;

	public void init();

	public String getPayCode(int pCode);

	public void order(String pCode);

	public void payMessage(int pCode);
}
