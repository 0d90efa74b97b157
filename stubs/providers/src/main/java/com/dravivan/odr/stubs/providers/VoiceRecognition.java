// Stand-in for the speech recognition platform's token service, an outside server that gateway-basic asks for the
// key its voice input uses (voiceRecog.url). The account travels RSA-encrypted under the platform's own public key,
// whose private half is the platform's: the stand-in can't read it and hands a new token to every encrypted request.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.UUID;

/**
 * HTTP at {@code /voiceRecog/token}: a POST of {"ecryptedData":...} answers {"code":200,"message":"成功","data":token};
 * without that field {"code":400,...}.
 */
class VoiceRecognition {

    void register(HttpServer server) {
        server.createContext("/voiceRecog/token", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        JSONObject param = HttpAnswers.jsonBody(exchange);
        boolean encrypted = param != null && param.getString("ecryptedData") != null && !param.getString("ecryptedData").isBlank();
        answer.put("code", encrypted ? 200 : 400);
        answer.put("message", encrypted ? "成功" : "缺少ecryptedData");
        answer.put("data", encrypted ? UUID.randomUUID().toString().replace("-", "") : null);
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
