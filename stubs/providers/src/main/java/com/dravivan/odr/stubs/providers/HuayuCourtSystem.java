// Stand-in for the Huayu court system that arbitration calls at huayu.url, an outside server: its reservation filing
// (cases, parties, agents, child tables, litigation materials) and its catalogues of case types and material types.
// It keeps what it is sent under new ids and answers it back; it reviews nothing, so a submitted case stays under
// review (status "2") and no filing is accepted or refused.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * HTTP under {@code /huayu/}, its bodies the form field {@code data} holding JSON: an {@code add} (and a material's
 * {@code upload/<caseid>}) keeps the record under a new id ({"result":true,"id":...}); a {@code submit} of a kept case
 * answers {"result":true}, else false; a case ({@code reservationfiling/v1/<id>}) is answered as kept; an uploaded
 * file ({@code uploadLayyCl}) answers its path; {@code casetype} and {@code sscl} answer the catalogues.
 */
class HuayuCourtSystem {

    /** the court's case types (ajlb), the same for every court */
    private static final String CASE_TYPES = "[{\"ajlb\":\"2\",\"name\":\"民事\"},{\"ajlb\":\"3\",\"name\":\"行政\"},{\"ajlb\":\"4\",\"name\":\"执行\"}]";

    /** the court's litigation material types (clId) */
    private static final String MATERIAL_TYPES = "[{\"clId\":\"1\",\"name\":\"起诉状\"},{\"clId\":\"2\",\"name\":\"证据材料\"},"
            + "{\"clId\":\"3\",\"name\":\"身份证明\"},{\"clId\":\"4\",\"name\":\"其他材料\"}]";

    /** case status once submitted: under review */
    private static final String UNDER_REVIEW = "2";

    private final Map<String, JSONObject> records = new ConcurrentHashMap<>();

    private final AtomicLong sequence = new AtomicLong();

    void register(HttpServer server) {
        server.createContext("/huayu/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/huayu/".length()).replaceAll("/+", "/").replaceAll("^/|/$", "");
        String[] parts = route.split("/");
        String kind = parts[0];
        String last = parts[parts.length - 1];
        String answer;
        if ("GET".equals(exchange.getRequestMethod())) {
            answer = get(route, last, HttpAnswers.query(exchange));
        } else if (route.contains("uploadLayyCl")) {
            answer = "{\"path\":\"/huayu/files/" + sequence.incrementAndGet() + "\"}";
        } else {
            String body = HttpAnswers.body(exchange);
            JSONObject data;
            try {
                data = JSON.parseObject(body.startsWith("data=") ? body.substring("data=".length()) : body);
            } catch (RuntimeException e) {
                data = null;
            }
            JSONObject record = data == null || !data.containsKey("ajxx") ? data : data.getJSONObject("ajxx");
            if (record != null && ("add".equals(last) || route.startsWith("litigationmaterial/v1/upload/"))) {
                String id = kind + "-" + sequence.incrementAndGet();
                record.put("id", id);
                record.put("status", "1");
                records.put(id, record);
                answer = "{\"result\":true,\"id\":\"" + id + "\"}";
            } else {
                JSONObject kept = record == null || !"submit".equals(last) ? null : records.get(record.getString("id"));
                if (kept != null) {
                    kept.putAll(record);
                    kept.put("status", UNDER_REVIEW);
                }
                answer = result(kept != null);
            }
        }
        HttpAnswers.json(exchange, answer);
    }

    private String get(String route, String last, Map<String, String> query) {
        if ("reservationfiling/v1/casetype".equals(route)) {
            return new JSONObject(Map.of("courtId", String.valueOf(query.get("courtId")), "casetype", JSONArray.parseArray(CASE_TYPES))).toJSONString();
        }
        if ("reservationfiling/v1/sscl".equals(route)) {
            return MATERIAL_TYPES;
        }
        JSONObject kept = records.get(last);
        if (route.startsWith("reservationfiling/v1/") && kept != null) {
            return new JSONObject(Map.of("ajxx", kept)).toJSONString();
        }
        return result(false);
    }

    private static String result(boolean success) {
        return "{\"result\":" + success + "}";
    }
}
