/*
 * Sends GET and POST requests with Apache HttpClient and returns the response body as UTF-8 text.
 * Each public method builds a request, applies the shared timeout config (through addHeaders or
 * directly), sets a body for POSTs, and hands the request to execute. The three POST variants
 * differ only in their body: URL-encoded form fields, a raw JSON string, or an object serialised
 * with fastjson.
 */
package com.dravivan.odr.usergateway.service.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.alibaba.fastjson.JSON;

/**
 * HTTP 请求工具（Apache HttpClient），返回响应体文本
 */
public class HttpClientUtils {

    /**
     * Allows 15 s to connect and 15 s to lease a connection; a read fails after 60 s of socket
     * inactivity.
     */
    private static final RequestConfig CONFIG = RequestConfig.custom()
            .setConnectTimeout(15000).setSocketTimeout(60000).setConnectionRequestTimeout(15000).build();

    public static String sendHttpGet(String httpUrl) {
        return sendHttpGet(httpUrl, null);
    }

    public static String sendHttpGet(String httpUrl, Map<String, String> headers) {
        HttpGet get = new HttpGet(httpUrl);
        addHeaders(get, headers);
        return execute(get);
    }

    /**
     * 表单方式提交
     */
    public static String sendHttpPost(String httpUrl, Map<String, String> params, Map<String, String> headers) {
        HttpPost post = new HttpPost(httpUrl);
        addHeaders(post, headers);
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            params.forEach((k, v) -> pairs.add(new BasicNameValuePair(k, v)));
        }
        // When params is null, an empty form body is still sent.
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post);
    }

    /**
     * JSON 方式提交
     */
    public static String sendHttpPost(String httpUrl, String json) {
        HttpPost post = new HttpPost(httpUrl);
        post.setConfig(CONFIG);
        // This variant cannot set custom headers, and a null json becomes an empty body.
        post.setEntity(new StringEntity(json == null ? "" : json, ContentType.APPLICATION_JSON));
        return execute(post);
    }

    public static String sendHttpPostJson(String httpUrl, Map<String, String> headers, Object body) {
        HttpPost post = new HttpPost(httpUrl);
        addHeaders(post, headers);
        // A null body is sent as the empty JSON object "{}".
        post.setEntity(new StringEntity(body == null ? "{}" : JSON.toJSONString(body), ContentType.APPLICATION_JSON));
        return execute(post);
    }

    private static void addHeaders(HttpRequestBase request, Map<String, String> headers) {
        // The timeouts are applied here, so every request built through this helper gets them even
        // when no headers are passed.
        request.setConfig(CONFIG);
        if (headers != null) {
            headers.forEach(request::setHeader);
        }
    }

    private static String execute(HttpRequestBase request) {
        // A new client is created and closed for each call, so no connections are pooled between
        // requests.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            // The HTTP status is not checked: error responses return their body just like
            // successes, and null comes back only when the response has no entity.
            return response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // IO failures are rethrown as unchecked exceptions that name the request URI.
            throw new IllegalStateException("请求失败: " + request.getURI(), e);
        }
    }
}
