/*
 * Static wrappers that merge two optional header maps and pass the request to MyHttpClientUtils,
 * either as a JSON body or as a form upload with a file.
 */
package com.dravivan.odr.arbitration.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 法本接口的HTTP调用
 */
public class HttpClientUtil {

    /**
     * 以JSON提交参数，headers为空时只带默认请求头
     */
    public static String sendHttpPostMap(String url, JSONObject param, Map<String, String> headers,
                                         Map<String, String> extraHeaders) throws IOException {
        // A null param is sent as a null body, not as the text "null".
        return MyHttpClientUtils.sendHttpPost(url, param == null ? null : param.toJSONString(), merge(headers, extraHeaders));
    }

    /**
     * 以表单方式上传文件
     */
    public static String httpPostFormFile(String url, Map<String, String> params, Map<String, String> headers,
                                          Map<String, String> extraHeaders, File file) throws IOException {
        return MyHttpClientUtils.sendHttpPost(url, params, merge(headers, extraHeaders), file);
    }

    /**
     * Always returns a new map, never null. When a header name appears in both maps, the value
     * from extraHeaders wins because it is put last.
     */
    private static Map<String, String> merge(Map<String, String> headers, Map<String, String> extraHeaders) {
        Map<String, String> all = new HashMap<>();
        if (headers != null) {
            all.putAll(headers);
        }
        if (extraHeaders != null) {
            all.putAll(extraHeaders);
        }
        return all;
    }
}
