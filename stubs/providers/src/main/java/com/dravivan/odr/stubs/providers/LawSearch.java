// Stand-in for the law search service, an outside platform that panda reads at law-info.search-url: a law's text by
// its name, and the laws of a type page by page. It holds only the laws set up by POST /law/law, as JSON
// {"lawName":..., "content":..., "type":...}.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

/**
 * HTTP under {@code /law/}: {@code getLawDetail?lawName=} answers {"code":200,"data":{"lawName","content"}} (data
 * null for a law it does not hold); {@code listChinaLaw?type=&pageIndex=&pageSize=} answers {"code":200,"data":
 * {"list":[{"lawName"}...]}}, the laws of that type by name, pages counted from 1.
 */
class LawSearch {

    private final Map<String, JSONObject> laws = new ConcurrentSkipListMap<>();

    void register(HttpServer server) {
        server.createContext("/law/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/law/".length());
        Map<String, String> query = HttpAnswers.query(exchange);
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        try {
            if ("law".equals(route)) {
                JSONObject law = JSON.parseObject(HttpAnswers.body(exchange));
                laws.put(law.getString("lawName"), law);
            } else if ("getLawDetail".equals(route)) {
                JSONObject law = laws.get(Objects.toString(query.get("lawName"), ""));
                answer.put("data", law == null ? null : new JSONObject(Map.of("lawName", law.getString("lawName"),
                        "content", Objects.toString(law.getString("content"), ""))));
            } else if ("listChinaLaw".equals(route)) {
                int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                int skip = (Integer.parseInt(query.getOrDefault("pageIndex", "1")) - 1) * size;
                answer.put("data", new JSONObject(Map.of("list", laws.values().stream()
                        .filter(law -> Objects.equals(law.getString("type"), query.get("type"))).skip(skip).limit(size)
                        .map(law -> Map.of("lawName", law.getString("lawName"))).collect(Collectors.toList()))));
            } else {
                answer.put("code", 404);
                answer.put("message", "no such route");
            }
        } catch (RuntimeException e) {
            answer.put("code", 400);
            answer.put("message", "参数错误");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
