// Stand-in for the Yancheng court's video-trial system (an outside platform) that peace's YanChengMeetingServiceImpl
// tells of a litigant's signature on a record (yanchengtencent.signCallback). It keeps nothing and decides nothing.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

/**
 * {@code POST /yancheng/signCallback} with {"courtCode","caseNumberCode","caseOrder","litigantMobilePhone","file",
 * "appId"} answers {"code":200,"msg":"成功","data":{"caseNumberCode","caseOrder"}} (the caller only logs it); a body
 * without a case number answers {"code":400,...}.
 */
class YanchengCourt {

    void register(HttpServer server) {
        server.createContext("/yancheng/signCallback", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject request = HttpAnswers.jsonBody(exchange);
        JSONObject answer = new JSONObject();
        if (request == null || request.getString("caseNumberCode") == null) {
            answer.put("code", 400);
            answer.put("msg", "caseNumberCode不能为空");
        } else {
            JSONObject data = new JSONObject();
            data.put("caseNumberCode", request.getString("caseNumberCode"));
            data.put("caseOrder", request.get("caseOrder"));
            answer.put("code", 200);
            answer.put("msg", "成功");
            answer.put("data", data);
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
