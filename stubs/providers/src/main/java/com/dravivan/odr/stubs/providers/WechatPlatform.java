// Stand-in for the WeChat mini-program server (an outside platform) under /wechat: the login code exchange that peace's
// and usergateway's WechatBindingUtil call (wechat.url; usergateway's miniProgram routes), and the access token and
// URL-link routes of peace's SMSHubeiServiceImpl (wechatHubei.accessTokenUrl, wechatHubei.schemeUrl). It knows no WeChat
// users: the openid of a login code is made from the appid and the code, and its session_key (Base64 of the MD5 of the
// code, an AES-128 key) is the one a client seals its phone data with.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code GET /wechat?appid=&secret=&js_code=&grant_type=authorization_code} answers {"openid","session_key"};
 * {@code GET /wechat/token?grant_type=client_credential&appid=&secret=} answers a new {"access_token","expires_in"};
 * {@code POST /wechat/scheme?access_token=} (a link to a page of the mini program) answers
 * {"errcode":0,"errmsg":"ok","openlink":"weixin://dl/business/?t=..."}, a new link, for a token it gave. Anything else answers
 * {"errcode":...,"errmsg":...}.
 */
class WechatPlatform {

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    void register(HttpServer server) {
        server.createContext("/wechat", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = HttpAnswers.query(exchange);
        String path = exchange.getRequestURI().getPath();
        JSONObject answer = new JSONObject();
        if ("/wechat".equals(path) && isSet(query.get("appid")) && isSet(query.get("js_code"))) {
            answer.put("openid", "o" + Base64.getUrlEncoder().withoutPadding().encodeToString((query.get("appid") + ":" + query.get("js_code")).getBytes()));
            answer.put("session_key", Base64.getEncoder().encodeToString(md5(query.get("js_code"))));
        } else if ("/wechat/token".equals(path) && "client_credential".equals(query.get("grant_type")) && isSet(query.get("appid"))) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
        } else if ("/wechat/scheme".equals(path) && tokens.contains(query.get("access_token"))) {
            answer.put("errcode", 0);
            answer.put("errmsg", "ok");
            answer.put("openlink", "weixin://dl/business/?t=" + UUID.randomUUID().toString().replace("-", "").substring(0, 13));
        } else {
            answer.put("errcode", 40013);
            answer.put("errmsg", "invalid request");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private static boolean isSet(String value) {
        return value != null && !value.isBlank();
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
