/*
 * Holds the parameter-name strings for an app id, secret, access token, timestamp and signature.
 */
package com.dravivan.odr.mastiff.common.constants;

public class ExtConst {
	public static final String APP_ID = "appid";
	public static final String APP_SECRET = "appsecret";
	public static final String ACCESS_TOKEN = "token";
	public static final String TIMESTAMP = "timestamp";
	public static final String SIGNATURE = "signature";

}
