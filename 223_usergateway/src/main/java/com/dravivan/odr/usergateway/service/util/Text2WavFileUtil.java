/*
 * Converts text to speech over HTTP. getToken fetches an access token with the client-credential
 * pair, then base64WavFile posts the text with that token and returns the audio bytes as Base64.
 * The endpoints and credentials are static fields that Spring fills through the instance setters,
 * so the static methods work only after this component has been created. Before that the fields
 * are null, and when the properties are absent they are empty.
 */
package com.dravivan.odr.usergateway.service.util;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 文字转语音：先取访问令牌，再把文字合成为wav音频（base64）
 */
@Component
public class Text2WavFileUtil {

    private static String tokenUrl;
    private static String ttsUrl;
    private static String apiKey;
    private static String secretKey;

    @Value("${tts.token-url:}")
    public void setTokenUrl(String value) {
        tokenUrl = value;
    }

    @Value("${tts.url:}")
    public void setTtsUrl(String value) {
        ttsUrl = value;
    }

    @Value("${tts.api-key:}")
    public void setApiKey(String value) {
        apiKey = value;
    }

    @Value("${tts.secret-key:}")
    public void setSecretKey(String value) {
        secretKey = value;
    }

    public static String getToken() {
        String body = HttpUtil.get(tokenUrl + "?grant_type=client_credentials&client_id=" + apiKey + "&client_secret=" + secretKey);
        // A response without access_token, such as an error body, raises an exception that
        // includes the raw body.
        String token = JSON.parseObject(body).getString("access_token");
        if (token == null) {
            throw new IllegalStateException("获取语音合成令牌失败：" + body);
        }
        return token;
    }

    public static String base64WavFile(String token, String text) {
        Map<String, Object> form = new HashMap<>();
        form.put("tex", text);
        form.put("tok", token);
        form.put("cuid", "usergateway");
        form.put("ctp", 1);
        form.put("lan", "zh");
        // 6 = wav
        form.put("aue", 6);
        HttpResponse response = HttpRequest.post(ttsUrl).form(form).execute();
        String contentType = response.header("Content-Type");
        // A JSON content type is treated as a failure, just like a non-OK status; any other
        // response body is taken as audio.
        if (!response.isOk() || (contentType != null && contentType.startsWith("application/json"))) {
            throw new IllegalStateException("文字转语音失败：" + response.body());
        }
        return Base64.getEncoder().encodeToString(response.bodyBytes());
    }
}
