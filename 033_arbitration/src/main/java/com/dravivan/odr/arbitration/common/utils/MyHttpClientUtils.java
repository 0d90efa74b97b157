/*
 * Every public method builds one Apache HttpClient request, a GET, DELETE or POST with a form,
 * JSON, multipart or pre-encoded body, and hands it to execute(), which applies the header map,
 * sends it on a new default client and returns the body decoded as UTF-8, or null when there is
 * none. Status codes are never inspected, so an error response's body comes back like a success;
 * I/O failures propagate as IOException.
 */
package com.dravivan.odr.arbitration.common.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP请求工具，返回响应内容
 */
public class MyHttpClientUtils {

    public static String sendHttpGet(String url, Map<String, String> header) throws IOException {
        return execute(new HttpGet(url), header);
    }

    /**
     * The Https variants only delegate to sendHttpGet; the URL's scheme alone selects TLS, using
     * the default client's settings.
     */
    public static String sendHttpsGet(String url) throws IOException {
        return sendHttpGet(url, null);
    }

    public static String sendHttpsGet(String url, Map<String, String> header) throws IOException {
        return sendHttpGet(url, header);
    }

    public static String sendHttpDelete(String url, Map<String, String> header) throws IOException {
        return execute(new HttpDelete(url), header);
    }

    /**
     * 表单提交
     */
    public static String sendHttpPost(String url, Map<String, String> params) throws IOException {
        // No extra headers: the request carries the form entity's content type and the client's
        // defaults.
        return sendHttpPost(url, params, (Map<String, String>) null);
    }

    /**
     * 表单提交
     */
    public static String sendHttpPost(String url, Map<String, String> params, Map<String, String> header) throws IOException {
        HttpPost post = new HttpPost(url);
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            params.forEach((k, v) -> pairs.add(new BasicNameValuePair(k, v)));
        }
        // Keys and values are form-encoded as UTF-8 in map iteration order, e.g. {name: "a b&c"}
        // becomes name=a+b%26c; a null map posts an empty form.
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post, header);
    }

    /**
     * JSON提交
     */
    public static String sendHttpPost(String url, String json, Map<String, String> header) throws IOException {
        HttpPost post = new HttpPost(url);
        // A null json sends an empty body; the string is not parsed, and APPLICATION_JSON declares
        // UTF-8.
        post.setEntity(new StringEntity(json == null ? "" : json, ContentType.APPLICATION_JSON));
        return execute(post, header);
    }

    /**
     * 表单字段加文件上传
     */
    public static String sendHttpPost(String url, Map<String, String> params, Map<String, String> header, File file) throws IOException {
        HttpPost post = new HttpPost(url);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(StandardCharsets.UTF_8);
        if (params != null) {
            params.forEach((k, v) -> builder.addTextBody(k, v, ContentType.create("text/plain", StandardCharsets.UTF_8)));
        }
        // The file part is always named "file" and carries the file's own name; a null file throws
        // NullPointerException here, before any request is sent.
        builder.addBinaryBody("file", file, ContentType.DEFAULT_BINARY, file.getName());
        post.setEntity(builder.build());
        return execute(post, header);
    }

    /**
     * 以表单编码提交已拼好的请求体，如 data={...}
     */
    public static String sendHttpPost2(String url, String body, Map<String, String> header) throws IOException {
        HttpPost post = new HttpPost(url);
        // The body goes out verbatim under a form content type, so characters such as &, = and +
        // inside values must already be escaped by the caller.
        post.setEntity(new StringEntity(body == null ? "" : body,
                ContentType.create("application/x-www-form-urlencoded", StandardCharsets.UTF_8)));
        return execute(post, header);
    }

    /**
     * 上传文件流，流由调用方关闭
     */
    public static String sendHttpFile(String url, InputStream in, String fileName, Map<String, String> header) throws IOException {
        HttpPost post = new HttpPost(url);
        // The stream is read once while sending, so this request cannot be replayed.
        post.setEntity(MultipartEntityBuilder.create().setCharset(StandardCharsets.UTF_8)
                .addBinaryBody("file", in, ContentType.DEFAULT_BINARY, fileName).build());
        return execute(post, header);
    }

    private static String execute(HttpRequestBase request, Map<String, String> header) throws IOException {
        if (header != null) {
            // setHeader replaces any header of the same name, and a Content-Type given here takes
            // precedence over the one the entity would add.
            header.forEach(request::setHeader);
        }
        // A new client per call gives no connection reuse between calls; try-with-resources closes
        // it even when execution throws.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // The handler reads the entity inside execute, so the body is fully consumed before
            // the client closes.
            return client.execute(request, response -> response.getEntity() == null ? null
                    : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
        }
    }
}
