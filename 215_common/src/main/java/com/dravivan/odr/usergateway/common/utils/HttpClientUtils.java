/*
 * Forwards a GET URL to the service-layer HttpClientUtils and returns its string result, passing
 * any IOException on to the caller.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.io.IOException;

/**
 * HTTP 请求工具，实现见 service.util.HttpClientUtils
 */
public class HttpClientUtils {

    public static String sendHttpGet(String httpUrl) throws IOException {
        return com.dravivan.odr.usergateway.service.util.HttpClientUtils.sendHttpGet(httpUrl);
    }
}
