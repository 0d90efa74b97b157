/*
 * Holds the string names used for the app id, app secret, access token, timestamp and signature in
 * open data and service access.
 */
package com.dravivan.odr.mastiff.common.utils;

/**
 * 开放链接数据/服务常量类
 */
public class ExtConst {
	public static final String APP_ID = "appid"; // 分配唯一证书appid
	public static final String APP_SECRET = "appsecret"; // 分配唯一证书appsecret


	public static final String ACCESS_TOKEN = "accesstoken"; // 动态验证码

	public static final String TIMESTAMP = "timestamp"; // 时间戳

	public static final String SIGNATURE = "signature"; // 请求签名
}
