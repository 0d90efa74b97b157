/*
 * Sends a JSON body by POST and returns the reply body as text, opening and closing a client for
 * each call.
 */
package com.dravivan.odr.gateway.basic.util;

import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求
 */
public class HttpClientUtils {

    /** POST JSON 请求体，返回响应体文本 */
    public static String sendHttpPost(String url, String json) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
        // The client and the response are both closed when the block exits, even when executing or
        // reading throws; no connection is kept between calls.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            // The status code is never checked, so an error reply comes back as its body text
            // rather than an exception.
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }
}
