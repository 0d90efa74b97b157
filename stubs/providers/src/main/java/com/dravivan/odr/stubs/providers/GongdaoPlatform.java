// Stand-in for the Gongdao sign-in platform (outside server, not in this project): the route that usergateway
// calls (gongdao.oauth.user-info-url) to turn the code of its callback into the user. It vouches for nobody on its
// own: a code names a person only after a caller set one up (POST /gongdao/person?code=..., {name, idCard, phone}
// as body); a code is good once.
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers in the {code, message, data} form: userInfo (form code and client_id) answers the person of the code. */
class GongdaoPlatform {

    private final Map<String, String> personsByCode = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/gongdao/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/gongdao/".length());
        String answer;
        if ("person".equals(route) && HttpAnswers.query(exchange).get("code") != null) {
            personsByCode.put(HttpAnswers.query(exchange).get("code"), HttpAnswers.body(exchange));
            answer = HttpAnswers.result(null);
        } else if ("userInfo".equals(route)) {
            Map<String, String> form = HttpAnswers.form(exchange);
            String person = form.get("code") == null || form.get("client_id") == null || form.get("client_id").isBlank() ? null
                    : personsByCode.remove(form.get("code"));
            answer = person == null ? HttpAnswers.failed("授权码无效") : HttpAnswers.result(person);
        } else {
            answer = HttpAnswers.failed("no such route");
        }
        HttpAnswers.json(exchange, answer);
    }
}
