package com.pelrimex.xlpay.sdk;

/**
 * Mode codes accepted by submitOrder; any other value leaves the base URL null.
 */
public interface SdkConfig {

	/**
	 * 开发模式
	 */
	public static final String ENV_TEST = "01";// 测试环境

	/**
	 * 生产模式
	 */
	public static final String ENV_PROD = "00";// 正式环境
}
