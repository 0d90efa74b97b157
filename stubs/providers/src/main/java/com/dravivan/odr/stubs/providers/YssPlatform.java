// Stand-in for the Yueshengshi (粤省事) platform (outside server, not in this project): the route that usergateway
// calls (yss.url) for the user of the token its jump to yssLogin carries. It vouches for nobody on its own: a
// token names a person only after a caller set one up (POST /yss/person?token=..., {cidName, cidNum, phone} as body).
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers in the {code, message, data} form: userInfo?token= answers the person set up for the token. */
class YssPlatform {

    private final Map<String, String> personsByToken = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/yss/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/yss/".length());
        String token = HttpAnswers.query(exchange).get("token");
        String answer;
        if ("person".equals(route) && token != null) {
            personsByToken.put(token, HttpAnswers.body(exchange));
            answer = HttpAnswers.result(null);
        } else if ("userInfo".equals(route)) {
            String person = token == null ? null : personsByToken.get(token);
            answer = person == null ? HttpAnswers.failed("token无效") : HttpAnswers.result(person);
        } else {
            answer = HttpAnswers.failed("no such route");
        }
        HttpAnswers.json(exchange, answer);
    }
}
