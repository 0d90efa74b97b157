package com.dravivan.odr.referee.constant;

/**
 *  字段常量类
 */
public class ExtrConst {

    /**
	 * 地方机构id
	 **/
	public static final String EXTRA_ID = "extraid";

    /**
	 * 密钥
	 **/
	public static final String APP_SECRET = "appsecret";

    /**
	 * Token
	 **/
	public static final String ACCESS_TOKEN = "accesstoken";

    /**
	 * 响应时间戳
	 **/
	public static final String TIMESTAMP = "timestamp";

    /**
	 * 签名
	 **/
	public static final String SIGNATURE = "signature";

}
