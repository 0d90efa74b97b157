// Stand-in for the case management centre's template service (outside server, not in this project) that mastiff's
// CenterCaseService asks at center.template.url for a form's templates. It holds no templates of its own: an account
// has templates only after a caller set them up (POST with ?account=..., a JSON array of templates as body, each
// {"templateType","templateId","templateName","list":[attributes]}).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST {"account":...} to {@code /center/template/caseManageSystem/template/searchTemplateData} answers
 * {"code":1000,"data":[templates]} for an account set up, else {"code":1001,"message":...}.
 */
class TemplateCenter {

    private final Map<String, JSONArray> templates = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/center/template/caseManageSystem/template/searchTemplateData", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String setUp = HttpAnswers.query(exchange).get("account");
        JSONObject answer = new JSONObject();
        if (setUp != null) {
            templates.put(setUp, JSON.parseArray(HttpAnswers.body(exchange)));
            answer.put("code", 1000);
        } else {
            JSONObject request = HttpAnswers.jsonBody(exchange);
            JSONArray found = request == null || request.getString("account") == null ? null : templates.get(request.getString("account"));
            answer.put("code", found == null ? 1001 : 1000);
            answer.put("message", found == null ? "该账号无模板" : "成功");
            answer.put("data", found);
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
