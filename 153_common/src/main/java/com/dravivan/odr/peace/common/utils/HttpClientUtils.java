/*
 * Thin wrapper that forwards a JSON POST to the framework's MyHttpClientUtils and passes its
 * IOException through.
 */
package com.dravivan.odr.peace.common.utils;

import com.dravivan.framework.util.MyHttpClientUtils;

import java.io.IOException;

/**
 * HTTP 请求工具
 */
public class HttpClientUtils {

    /** POST JSON 请求体，返回响应体 */
    public static String sendHttpPost(String httpUrl, String json) throws IOException {
        return MyHttpClientUtils.sendHttpPost(httpUrl, json);
    }
}
