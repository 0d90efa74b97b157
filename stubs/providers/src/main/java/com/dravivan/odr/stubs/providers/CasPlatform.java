// Stand-in for the single sign-on (CAS) platform of the HPFZ channel (outside server, not in this project): the
// ticket check that user-service calls (cas.url) before the channel login. It vouches for nobody on its own: a
// ticket names a person only after a caller set one up (POST /cas/person?ticket=..., {mobilePhone, loginName,
// personType} as body); like a sign-on ticket, it is good for one check.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers in the {code, message, data} form: checkTicket ({ticket, code}) answers the person set up for the ticket. */
class CasPlatform {

    private final Map<String, String> personsByTicket = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/cas/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/cas/".length());
        String ticket = HttpAnswers.query(exchange).get("ticket");
        String answer;
        if ("person".equals(route) && ticket != null) {
            personsByTicket.put(ticket, HttpAnswers.body(exchange));
            answer = HttpAnswers.result(null);
        } else if ("checkTicket".equals(route)) {
            JSONObject req = HttpAnswers.jsonBody(exchange);
            String ticketChecked = req == null ? null : req.getString("ticket");
            String person = ticketChecked == null ? null : personsByTicket.remove(ticketChecked);
            answer = person == null ? HttpAnswers.failed("票据无效") : HttpAnswers.result(person);
        } else {
            answer = HttpAnswers.failed("no such route");
        }
        HttpAnswers.json(exchange, answer);
    }
}
