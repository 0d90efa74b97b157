// Stand-in for the video real-name authentication platform (outside server, not in this project): the liveness
// check and face comparison that user-service calls (face.url). It knows nobody's face on its own: a person is
// known only after a caller set one up (POST /face/person, {name, idCard, videoBase64} as body).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers in the {code, message, data} form: verify ({name, idCard, videoBase64, livenessType, validateData})
 * answers {liveness, samePerson}: liveness when the video is Base64 of some bytes and, where a liveness type is
 * named, its validate data is given; samePerson when a person was set up with that id card, name and video.
 */
class FacePlatform {

    private final Map<String, JSONObject> personsByIdCard = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/face/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/face/".length());
        JSONObject req = HttpAnswers.jsonBody(exchange);
        String answer;
        if (req == null || req.getString("idCard") == null) {
            answer = HttpAnswers.failed("参数错误");
        } else if ("person".equals(route)) {
            personsByIdCard.put(req.getString("idCard"), req);
            answer = HttpAnswers.result(null);
        } else if ("verify".equals(route)) {
            JSONObject result = new JSONObject();
            result.put("liveness", video(req.getString("videoBase64")).length > 0
                    && (StringUtils.isBlank(req.getString("livenessType")) || !StringUtils.isBlank(req.getString("validateData"))));
            JSONObject person = personsByIdCard.get(req.getString("idCard"));
            result.put("samePerson", person != null && Objects.equals(person.getString("name"), req.getString("name"))
                    && Objects.equals(person.getString("videoBase64"), req.getString("videoBase64")));
            answer = HttpAnswers.result(result.toJSONString());
        } else {
            answer = HttpAnswers.failed("no such route");
        }
        HttpAnswers.json(exchange, answer);
    }

    private static byte[] video(String base64) {
        try {
            return base64 == null ? new byte[0] : Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
