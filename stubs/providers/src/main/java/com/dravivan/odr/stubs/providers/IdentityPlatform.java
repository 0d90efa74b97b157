// Stand-in for the identity verification platform (outside server, not in this project): the name and id card
// check that user-service (evaluate.identity, VerifiedUtil) and mastiff (evaluate.identity) call. It holds no register
// of persons: it checks only the form of what it is sent.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

/**
 * POST {"name":...,"idCard":...}: a name and an 18-character resident id card number whose check character is right
 * answer {"code":"2000"} (consistent, the code both callers read); anything else {"code":"2001"} with a message.
 */
class IdentityPlatform {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final String CHECKS = "10X98765432";

    void register(HttpServer server) {
        server.createContext("/evaluate/identity", this::handle);
        server.createContext("/identity", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject request = HttpAnswers.jsonBody(exchange);
        JSONObject answer = new JSONObject();
        boolean formed = request != null && request.getString("name") != null && !request.getString("name").isBlank()
                && wellFormed(request.getString("idCard"));
        answer.put("code", formed ? "2000" : "2001");
        answer.put("message", formed ? "一致" : "姓名或身份证号不正确");
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private static boolean wellFormed(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
