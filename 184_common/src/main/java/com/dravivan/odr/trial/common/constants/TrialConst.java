/*
 * Shared constants for the trial module, covering the URL prefix, defaults, XML page-attribute
 * keys, party role labels, enable flags and a mobile-number pattern.
 */
package com.dravivan.odr.trial.common.constants;

public class TrialConst {
	
	public static final String URL_PREFIX = "/trial";
	
	public static final String DEFALUT_APPNAME = "weitingshen";
	
	public static final Integer DEFAULT_VERSION = 0;
	
	/**
	 * XstreamUtil uses these two keys as attribute names on the Data element and as keys in the
	 * caller's page-info map.
	 */
	public static final String TDH_TOTAL_PAGE_NUM = "TotalPageNum";  //数据总页数
	
	public static final String TDH_CUR_PAGE_NUM = "CurPageNum"; //数据当前页数
	
	public static final String PLAINTIFF = "原告";
	
	public static final String DEFENDANT = "被告";
	
	public static final String THIRD_PERSON = "第三人";
	
	public static final String ENABLE = "1";
	
	public static final String DISABLE = "0";
	
	public static final int DAY_INTERVAL = 4;
	
	/**
	 * 手机号码校验：1 开头，第二位 3-9，共 11 位
	 */
	public static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
	
}
