package com.dravivan.odr.usergateway.common.utils;

/**
 * HTTP 请求工具，实现见 service.util.HttpClientUtils
 */
public class HttpClientUtils {

    public static String sendHttpGet(String httpUrl) {
        return com.dravivan.odr.usergateway.service.util.HttpClientUtils.sendHttpGet(httpUrl);
    }
}
