// Replaces the maker's shared framework library class MyHttpClientUtils.
package com.dravivan.framework.util;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Plain HTTP(S) calls that return the response body as UTF-8 text (null when the call fails). */
public final class MyHttpClientUtils {

    private static final RequestConfig CONFIG = RequestConfig.custom()
            .setConnectTimeout(15000).setSocketTimeout(60000).setConnectionRequestTimeout(15000).build();

    private MyHttpClientUtils() {
    }

    public static String sendHttpGet(String url) {
        return execute(new HttpGet(url), null);
    }

    public static String sendHttpsGet(String url) {
        return sendHttpGet(url);
    }

    /** POST of a JSON body. */
    public static String sendHttpPost(String url, String json) {
        return sendHttpPost(url, json, null);
    }

    public static String sendHttpPost(String url, String json, Map<String, String> headers) {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(json == null ? "" : json, ContentType.APPLICATION_JSON));
        return execute(post, headers);
    }

    /**
     * POST of a text body as it is (UTF-8); its type is the headers' Content-Type, else
     * application/x-www-form-urlencoded.
     */
    public static String sendHttpPost2(String url, String body, Map<String, String> headers) {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(body == null ? "" : body,
                ContentType.create("application/x-www-form-urlencoded", StandardCharsets.UTF_8)));
        return execute(post, headers);
    }

    /** Multipart POST of text fields and one file part. */
    public static String httpPostFormFile(String url, Map<String, ?> params, Map<String, String> headers,
                                          String charset, String fileField, File file) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create()
                .setCharset(charset == null ? StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(charset));
        if (params != null) {
            params.forEach((k, v) -> builder.addTextBody(k, v == null ? "" : String.valueOf(v),
                    ContentType.create("text/plain", StandardCharsets.UTF_8)));
        }
        builder.addBinaryBody(fileField, file);
        HttpPost post = new HttpPost(url);
        post.setEntity(builder.build());
        return execute(post, headers);
    }

    private static String execute(HttpRequestBase request, Map<String, String> headers) {
        request.setConfig(CONFIG);
        if (headers != null) {
            headers.forEach(request::setHeader);
        }
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            HttpEntity entity = response.getEntity();
            return entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.logException(e);
            return null;
        }
    }
}
