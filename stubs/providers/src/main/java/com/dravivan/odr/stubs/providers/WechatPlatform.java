// Stand-in for the WeChat mini-program sign-in (outside server, not in this project): the code-to-session
// exchange (jscode2session) that usergateway calls at wechat.url for its miniProgram routes. It answers the
// openid and session_key that the caller reads, made from the request's appid and js_code; the session_key
// (Base64 of the MD5 of the js_code, an AES-128 key) is the one a client seals its phone data with.
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;

/**
 * GET {@code /wechat?appid=&secret=&js_code=&grant_type=authorization_code}: the session of that code,
 * or WeChat's error form when no code is sent.
 */
public class WechatPlatform {

    public void register(HttpServer server) {
        server.createContext("/wechat", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = HttpAnswers.query(exchange);
        String code = query.get("js_code");
        if (code == null || code.isEmpty()) {
            HttpAnswers.json(exchange, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
            return;
        }
        String openId = "o" + HexFormat.of().formatHex(md5(query.get("appid") + ":" + code)).substring(0, 27);
        String sessionKey = Base64.getEncoder().encodeToString(md5(code));
        HttpAnswers.json(exchange, "{\"openid\":\"" + openId + "\",\"session_key\":\"" + sessionKey + "\"}");
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
