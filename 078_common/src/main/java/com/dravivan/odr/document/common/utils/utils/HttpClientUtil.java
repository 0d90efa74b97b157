/*
 * Sends one multipart/form-data POST with text fields and an optional file, and returns the
 * response body as a UTF-8 string.
 */
package com.dravivan.odr.document.common.utils.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求工具
 */
public class HttpClientUtil {

    /**
     * 以 multipart/form-data 提交表单字段和一个文件，返回响应内容
     *
     * @param url       地址
     * @param params    表单字段
     * @param headers   请求头
     * @param config    请求配置，为空时用默认配置
     * @param file      文件
     * @param fileField 文件字段名
     */
    public static String httpPostFormFile(String url, Map<String, String> params, Map<String, String> headers,
                                          RequestConfig config, File file, String fileField) throws IOException {
        HttpPost post = new HttpPost(url);
        // Without a config, the request uses the client's default settings.
        if (config != null) {
            post.setConfig(config);
        }
        if (headers != null) {
            // setHeader replaces any header of the same name already on the request.
            headers.forEach(post::setHeader);
        }
        // RFC6532 mode with UTF-8 lets part headers carry non-ASCII names, such as Chinese file
        // names.
        MultipartEntityBuilder builder = MultipartEntityBuilder.create()
                .setMode(HttpMultipartMode.RFC6532).setCharset(StandardCharsets.UTF_8);
        if (params != null) {
            ContentType text = ContentType.create("text/plain", StandardCharsets.UTF_8);
            // Null field values are sent as empty strings; they are not skipped.
            params.forEach((k, v) -> builder.addTextBody(k, v == null ? "" : v, text));
        }
        // A null file sends only the text fields. Otherwise the part uses the file's own name and
        // a generic binary content type.
        if (file != null) {
            builder.addBinaryBody(fileField, file, ContentType.DEFAULT_BINARY, file.getName());
        }
        post.setEntity(builder.build());
        // A new client per call. The body is read into a string before the response and client are
        // closed, and it is returned whatever the status code; a response with no entity gives
        // null.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            HttpEntity entity = response.getEntity();
            return entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
        }
    }
}
