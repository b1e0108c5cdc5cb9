/*
 * Holds the numeric request and response codes for the payment screens, on a BaseActivity subclass
 * with no behavior of its own. Several codes share a value: 22 is both REQ_ORDER_PAY_CODE and
 * RSP_BACK_CODE, and it is the result code MainActivity.onActivityResult forwards. 30, 355, 11 and
 * 12 are likewise each used by two names.
 */
package com.pelrimex.xlpay.sdk;

import com.pelrimex.xlpay.sdk.libs.BaseActivity;

/**
 * The codes declared before FLAG_REQ_REGIST are public static but not final, so any class can
 * reassign them at run time, and they cannot be used as switch case labels.
 */
public class MixPayMainActivity extends BaseActivity
{

	/** 语音支付开启码 **/
	public static int REQ_GET_RESULT_CODE = 1;
	
	/** 退出码 **/
	public static int REQ_DO_EXIT_CODE = 2;
	
	/** 无证支付开启码 **/
	public static int REQ_NO_CERT_CODE = 11;
	
	/** 登陆开启码 **/
	public static int REQ_LOGIN_CODE = 10;
	
	/** 订单支付开启码 **/
	public static int REQ_ORDER_PAY_CODE = 22;
	
	/** 即时回调开启码 **/
	public static int REQ_JUST_BACK_CODE = 0;
	
	/** 在线充值开启码 **/
	public static int REQ_CARD_RECHARGE_CODE = 30;
	
	/** 再次支付开启码 **/
	public static int REQ_PAY_AGAIN_RESULT_CODE = 200;
	
	/** 注册开启码 **/
	public static int REQ_REGISITER_CODE = 600;
	
	/** 在线充值返回码 **/
	public static int RSP_SEO_BACK_CODE = 30;
	
	/** 账户支付返回码 **/
	public static int RSP_ACCOUNT_PAY_CODE = 33;
	
	/** 账户支付刷卡支付返回码，不需通过即时接口调用返回 **/
	public static int RSP_QR_ACCOUNT_PAY_CODE = 320;
	
	/** 账户支付快捷支付返回码，不需通过即时接口调用返回 **/
	public static int RSP_QUICK_PAY_CODE = 321;
	
	/** 查询订单基本信息码 **/
	public static int REQ_SALES_QUERY_CODE = 130;
	
	/** 即时回调返回码 **/
	public static int RSP_SEM_BACK_CODE = 123;
	
	/** 语音回调返回码码 **/
	public static int RSP_BACK_CODE = 22;
	
	/** 微信回调返回码码 **/
	public static int REQ_PAY_RESULT_CODE = 300;
	
	/** 信用卡绑定开启码 **/
	public static int REQ_CARD_BIND_CODE = 314;
	
	/** 信用卡绑定返回码 **/
	public static int RSP_CREDIT_BIND_CODE = 350;
	
	/** 信用卡支付开启码 **/
	public static int REQ_CREDIT_ADD_CODE = 354;
	
	/** 储蓄卡绑定返回码 **/
	public static int RSP_DEBIT_BIND_CODE = 355;
	
	/** 储蓄卡支付开启码 **/
	public static int REQ_DEBIT_ADD_CODE = 355;
	
	/** 信用卡支付返回码 **/
	public static int RSP_CREDIT_PAY_CODE = 331;
	
	/** 储蓄卡支付返回码 **/
	public static int RSP_DEBIT_PAY_CODE = 333;

	/**
	 * From here on the codes are static final constants, so switch statements can use them as case
	 * labels.
	 */
	public static final int FLAG_REQ_REGIST = 40 ;
	public static final int FLAG_REQ_PWDMANAGER = 16 ;
	
	/** 混合支付页面请求 **/
	public static final int REQ_ACCOUNT_PAY = 31 ;
	/** 混合支付返回响应 **/
	public static final int RSP_ACCOUNT_PAY = 32 ;
	/** 混合支付回调 **/
	public static final int FLAG_RSP_MIX_PAY_BACK = 99 ;
	
	
	/** 返回响应 **/
	public static final int FLAG_RSP_JUST_RETURN = 12 ;
	
	/**
	 * 17 is the only code in this class without its own description.
	 */
	public static final int FLAG_RSP_JUST_BACK = 17 ;
	
	/** 登陆页面 **/
	public static final int LOGIN_INVOKE = 13 ;
	/** 银联支付 **/
	public static final int UNIONPAY_DO_ORDER = 11;
	/** 银联支付 **/
	public static final int UNIONPAY_INVOKE = 12;
	
}
