/*
 * Sends GET requests through one shared java.net.http client and returns the body as UTF-8 text,
 * whatever the status code.
 */
package com.dravivan.odr.panda.common.utils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * HTTP 请求工具：发送 GET 请求并返回响应内容
 */
public class MyHttpClientUtils {

	/**
	 * Connecting may take up to 30 seconds, and each request separately allows 60 seconds overall.
	 */
	private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build();

	public static String sendHttpGet(String url) throws IOException {
		HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(60)).GET().build();
		try {
			return CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before wrapping, so callers handle only IOException and
			// the interrupt is not lost.
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}
	}
}
