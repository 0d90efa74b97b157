/*
 * Lower-case key names for app id, secret, access token, timestamp and signature values, shared as
 * constants.
 */
package com.dravivan.odr.mastiff.common.constants;

public class ExtrConst {
    public static final String APP_ID = "appid";
    public static final String APP_SECRET = "appsecret";
    public static final String ACCESS_TOKEN = "accesstoken";
    public static final String TIMESTAMP = "timestamp";
    public static final String SIGNATURE = "signature";
}
