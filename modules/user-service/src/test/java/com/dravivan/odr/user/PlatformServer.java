package com.dravivan.odr.user;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** An outside platform that user-service calls over HTTP, answered by the test on a free local port. */
final class PlatformServer {

    /** The JSON text a request is answered with. */
    interface Answer {
        String of(HttpExchange exchange) throws IOException;
    }

    private PlatformServer() {
    }

    static HttpServer start(String context, Answer answer) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(context, exchange -> {
            byte[] body = answer.of(exchange).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
