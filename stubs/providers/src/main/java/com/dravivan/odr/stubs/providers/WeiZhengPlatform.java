// Stand-in for the WeiZheng identity authentication platform (outside server, not in this project): the access
// token and authorization code routes that user-service calls (weizheng.url). It issues a certToken and the QR
// content for it and verifies nobody: an identity's result reaches usergateway's /userGateway/wzAuth/authCallback,
// which the platform posts once a person has scanned (here whoever tries the flow posts it).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers in the platform's form ({retCode, retMessage, ...}, retCode 0 for success): getAccessToken ({clientId})
 * gives an access token to a named client; authCode (an authorization request with that token, its mode and
 * niaMode) gives tokenInfo with a new certToken and its QR content.
 */
class WeiZhengPlatform {

    private static final long EXPIRE_MS = 10 * 60 * 1000L;

    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();

    void register(HttpServer server) {
        server.createContext("/weizheng/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/weizheng/".length());
        JSONObject req = HttpAnswers.jsonBody(exchange);
        JSONObject answer = new JSONObject();
        if (req == null) {
            answer = answer(4002, "参数错误");
        } else if ("getAccessToken".equals(route)) {
            boolean client = req.getString("clientId") != null && !req.getString("clientId").isBlank();
            answer = client ? answer(0, "成功") : answer(4009, "账号 client_id 权限校验不通过");
            if (client) {
                String token = UUID.randomUUID().toString();
                accessTokens.add(token);
                answer.put("accessToken", token);
            }
        } else if ("authCode".equals(route)) {
            if (!accessTokens.contains(req.getString("accessToken"))) {
                answer = answer(4022, "accessToken 无效");
            } else if (req.getInteger("mode") == null || req.getInteger("niaMode") == null) {
                answer = answer(4002, "参数错误");
            } else {
                answer = answer(0, "成功");
                long now = System.currentTimeMillis();
                String certToken = UUID.randomUUID().toString().replace("-", "");
                JSONObject tokenInfo = new JSONObject();
                tokenInfo.put("authType", req.getString("authType"));
                tokenInfo.put("certToken", certToken);
                tokenInfo.put("qrcodeContent", "wzauth:" + req.getString("authType") + ":" + certToken);
                tokenInfo.put("timestamp", now);
                tokenInfo.put("createAt", LocalDateTime.now().toString());
                tokenInfo.put("expireAt", LocalDateTime.now().plusSeconds(EXPIRE_MS / 1000).toString());
                tokenInfo.put("expireTimeMs", EXPIRE_MS);
                answer.put("tokenInfo", tokenInfo);
            }
        } else {
            answer = answer(1, "接口调用失败");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private static JSONObject answer(int retCode, String retMessage) {
        JSONObject answer = new JSONObject();
        answer.put("apiVersion", "1");
        answer.put("retCode", retCode);
        answer.put("retMessage", retMessage);
        return answer;
    }
}
