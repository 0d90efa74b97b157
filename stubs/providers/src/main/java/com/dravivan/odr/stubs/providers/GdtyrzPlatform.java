// Stand-in for the Guangdong unified identity sign-in platform (outside server, not in this project):
// the token and user routes that user-service calls (gdtyrz.url). It vouches for nobody on its own: a
// person exists only after a caller set one up for a code (POST /gdtyrz/person?code=..., its JSON as body).
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers as the project's DubboResult JSON: a code set up once becomes an access token
 * (getAccessToken), and the token answers the person set up for that code (getUserobj).
 */
public class GdtyrzPlatform {

    private final Map<String, String> personsByCode = new ConcurrentHashMap<>();

    private final Map<String, String> personsByToken = new ConcurrentHashMap<>();

    public void register(HttpServer server) {
        server.createContext("/gdtyrz/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = HttpAnswers.query(exchange);
        String route = exchange.getRequestURI().getPath().substring("/gdtyrz/".length());
        String answer;
        if ("person".equals(route) && query.get("code") != null) {
            personsByCode.put(query.get("code"), HttpAnswers.body(exchange));
            answer = HttpAnswers.result(null);
        } else if ("getAccessToken".equals(route)) {
            String person = query.get("code") == null ? null : personsByCode.remove(query.get("code"));
            String token = UUID.randomUUID().toString();
            if (person != null) {
                personsByToken.put(token, person);
            }
            answer = person == null ? HttpAnswers.failed("授权码无效") : HttpAnswers.result("{\"accessToken\":\"" + token + "\"}");
        } else if ("getUserobj".equals(route)) {
            String person = query.get("accessToken") == null ? null : personsByToken.get(query.get("accessToken"));
            answer = person == null ? HttpAnswers.failed("令牌无效") : HttpAnswers.result(person);
        } else {
            answer = HttpAnswers.failed("no such route");
        }
        HttpAnswers.json(exchange, answer);
    }
}
