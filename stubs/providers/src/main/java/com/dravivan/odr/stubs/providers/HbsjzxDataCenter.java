// Stand-in for the Hubei court data centre that document's HbsjzxService calls, an outside server: its unified
// sign-in (thirdparty.third-login.url) and its case-material exchange (thirdparty.sync.ajjbxx-url), where it hands out
// app tokens and takes material pushes. It checks no password: a login that names a user gets an auth code.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JSON envelopes {service, command, username, token, data}: on {@code /third/login} {@code appAuth login} of a user
 * answers an auth code ({"code":"10000","data":{"authCode":...}}); on {@code /third/ajjbxx} {@code appAuth getToken}
 * turns an auth code it gave, once, into a token ({"code":"10000","data":{"token":...}}), and a {@code spzx} send
 * ({@code sendRjxx}, {@code uploadRjFile}) with a token it gave is taken ({"code":"0"}). Anything else is refused with
 * its reason in {@code msg}.
 */
class HbsjzxDataCenter {

    private static final String AUTH_OK = "10000";

    private static final String SEND_OK = "0";

    private final Map<String, String> usersByAuthCode = new ConcurrentHashMap<>();

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    void register(HttpServer server) {
        server.createContext("/third/login", this::handle);
        server.createContext("/third/ajjbxx", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject request = HttpAnswers.jsonBody(exchange);
        String command = request == null ? "" : request.getString("service") + "/" + request.getString("command");
        boolean login = exchange.getRequestURI().getPath().equals("/third/login");
        JSONObject data = request == null || request.getJSONObject("data") == null ? new JSONObject() : request.getJSONObject("data");
        String answer;
        if (login && "appAuth/login".equals(command)) {
            String user = request.getString("username");
            String authCode = UUID.randomUUID().toString();
            answer = user == null || user.isBlank() ? refused("用户名不能为空") : answer(AUTH_OK, "authCode", authCode);
            if (user != null && !user.isBlank()) {
                usersByAuthCode.put(authCode, user);
            }
        } else if (!login && "appAuth/getToken".equals(command)) {
            String user = data.getString("authCode") == null ? null : usersByAuthCode.remove(data.getString("authCode"));
            String token = UUID.randomUUID().toString();
            if (user != null) {
                tokens.add(token);
            }
            answer = user == null ? refused("授权码无效") : answer(AUTH_OK, "token", token);
        } else if (!login && command.startsWith("spzx/")) {
            answer = tokens.contains(request.getString("token")) ? answer(SEND_OK, "command", request.getString("command")) : refused("令牌无效");
        } else {
            answer = refused("无此接口");
        }
        HttpAnswers.json(exchange, answer);
    }

    private static String answer(String code, String field, String value) {
        return new JSONObject(Map.of("code", code, "msg", "成功", "data", Map.of(field, value))).toJSONString();
    }

    private static String refused(String message) {
        return new JSONObject(Map.of("code", "-1", "msg", message)).toJSONString();
    }
}
