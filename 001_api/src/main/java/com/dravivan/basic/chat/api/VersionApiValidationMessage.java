package com.dravivan.basic.chat.api;

/**
 * 版本相关的validation message
 *
 */
public class VersionApiValidationMessage {

	/**
	 * 系统标识
	 */
	public static final String CTYPE_NOT_BLANK = "系统标识不允许为空";

	/**
	 * app版本号
	 */
	public static final String APPVERSION_NOT_BLANK = "app版本号不允许为空";
	
	/**
	 * app名称
	 */
	public static final String APPNAME_NOT_BLANK = "app名称不允许为空";
	
}
