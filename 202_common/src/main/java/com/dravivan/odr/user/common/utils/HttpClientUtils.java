/*
 * Sends one blocking JSON POST over HttpURLConnection and returns the response body as UTF-8 text,
 * error bodies included; try-with-resources closes each stream and finally always disconnects.
 */
package com.dravivan.odr.user.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * HTTP 调用
 */
public class HttpClientUtils {

    /**
     * 以 JSON 报文 POST，token 放在请求头 token 中，返回响应正文
     */
    public static String sendHttpPost(String url, String json, String token) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Connecting gives up after 10 s and each read after 60 s, and both surface as
            // SocketTimeoutException.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The header is left out when token is null, so callers pass null for calls without a
            // token.
            if (token != null) {
                conn.setRequestProperty("token", token);
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and reads the status; for codes of 400 and above
            // the body comes from the error stream, so a 500 returns the server's error text
            // instead of throwing.
            int code = conn.getResponseCode();
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                // getErrorStream may be null when there is no body; the method then returns null
                // rather than an empty string.
                return in == null ? null : IOUtils.toString(in, StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
