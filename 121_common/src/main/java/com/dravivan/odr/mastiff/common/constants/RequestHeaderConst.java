/*
 * String constants for two request header names, shared by any code that reads those headers.
 */
package com.dravivan.odr.mastiff.common.constants;

public class RequestHeaderConst {
	
	/**
	 * 请求header中AppKey的名称
	 */
	public static final String APP_KEY = "AppKey";
	/**
	 * 请求header中AppSecret的名称
	 */	
	public static final String APP_SECRET = "AppSecret";

}
