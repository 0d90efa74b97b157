/*
 * Sends HTTP GET and JSON POST requests through one shared java.net.http client and returns the
 * response body decoded as UTF-8. Both public methods build a request through request(), which
 * sets the URL, a per-request timeout and the caller's headers, and then pass it to send(). Only
 * the body is returned; the status code is dropped, so a 4xx or 5xx reply comes back as its body
 * like any other.
 */
package com.dravivan.odr.consultancy.utils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

/**
 * HTTP 请求工具：发送 GET / POST(JSON) 请求并返回响应内容
 */
public class MyHttpClientUtils {

    /**
     * Shared client; HttpClient is immutable and thread-safe, and connecting may take up to 30
     * seconds, apart from the 60-second per-request timeout.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build();

    public static String sendHttpGet(String url, Map<String, String> header) throws IOException {
        return send(request(url, header).GET().build());
    }

    public static String sendHttpPost(String url, String jsonParam, Map<String, String> header) throws IOException {
        // A null jsonParam is sent as an empty body; HttpRequest.Builder.header adds a value
        // rather than replacing one, and this Content-Type is added after the caller's headers.
        HttpRequest.Builder builder = request(url, header).header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(jsonParam == null ? "" : jsonParam, StandardCharsets.UTF_8));
        return send(builder.build());
    }

    private static HttpRequest.Builder request(String url, Map<String, String> header) {
        // URI.create throws IllegalArgumentException for a malformed url; the 60-second timeout
        // bounds the wait for the response.
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(60));
        if (header != null) {
            // Each map entry becomes one header and a null map adds none; restricted names such as
            // Host make the builder throw IllegalArgumentException.
            header.forEach(builder::header);
        }
        return builder;
    }

    private static String send(HttpRequest request) throws IOException {
        try {
            // Blocks until the whole body is read; a timeout surfaces as HttpTimeoutException,
            // which is an IOException.
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers further up can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
