// Stand-in for the site statistics platform's report service (outside server, not in this project) that user-service's
// BaiduTongJiUtil asks at baidutongji.url for the account's sites (getSiteList) and a site's page views per day
// (getData). It holds no site of its own: a domain is a site only after a caller set it up (POST /tongji/site?domain=...,
// a JSON object of page views by day {"yyyyMMdd": n} as body, answered with the site's id).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST {"header":{"username","token",...},"body":{...}} under {@code /tongji/ReportService/}: {@code getSiteList}
 * answers {"header":{"desc":"success"},"body":{"data":[{"list":[{"site_id","domain"}]}]}}; {@code getData} with
 * {"site_id","start_date","end_date"} (yyyyMMdd) answers {"header":{"desc":"success"},"body":{"data":[{"result":
 * {"items":[[["yyyy/MM/dd"]...],[[n]...]]}}]}}, each day of the range with the page views set up ("--" where none).
 * A request without a username and token, an unknown site or a wrong date answers {"header":{"desc":"failure",...}}.
 */
class StatisticsPlatform {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Site ids by domain. */
    private final Map<String, Integer> sites = new ConcurrentHashMap<>();

    /** Page views by site id, then by day (yyyyMMdd). */
    private final Map<Integer, Map<String, Integer>> views = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/tongji/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/tongji/".length());
        JSONObject request = HttpAnswers.jsonBody(exchange);
        String failure = null;
        JSONObject data = new JSONObject();
        try {
            if ("site".equals(route)) {
                String domain = HttpAnswers.query(exchange).get("domain");
                if (domain == null || request == null) {
                    failure = "domain and page views are required";
                } else {
                    int siteId = sites.computeIfAbsent(domain, d -> sites.size() + 1);
                    Map<String, Integer> days = views.computeIfAbsent(siteId, id -> new ConcurrentHashMap<>());
                    request.forEach((day, n) -> days.put(LocalDate.parse(day, DAY).format(DAY), ((Number) n).intValue()));
                    HttpAnswers.json(exchange, new JSONObject(Map.of("site_id", siteId)).toJSONString());
                    return;
                }
            } else if (request == null || request.getJSONObject("header") == null
                    || StringUtils.isBlank(request.getJSONObject("header").getString("username"))
                    || StringUtils.isBlank(request.getJSONObject("header").getString("token"))) {
                failure = "username and token are required";
            } else if ("ReportService/getSiteList".equals(route)) {
                JSONArray list = new JSONArray();
                sites.forEach((domain, id) -> list.add(new JSONObject(Map.of("site_id", id, "domain", domain))));
                data.put("list", list);
            } else if ("ReportService/getData".equals(route)) {
                JSONObject body = request.getJSONObject("body");
                Map<String, Integer> days = body == null ? null : views.get(body.getInteger("site_id"));
                if (days == null) {
                    failure = "no such site";
                } else {
                    JSONArray labels = new JSONArray();
                    JSONArray counts = new JSONArray();
                    LocalDate end = LocalDate.parse(body.getString("end_date"), DAY);
                    for (LocalDate day = LocalDate.parse(body.getString("start_date"), DAY); !day.isAfter(end); day = day.plusDays(1)) {
                        labels.add(List.of(day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))));
                        Integer count = days.get(day.format(DAY));
                        counts.add(List.of(count == null ? "--" : count));
                    }
                    data.put("result", new JSONObject(Map.of("items", List.of(labels, counts))));
                }
            } else {
                failure = "no such method";
            }
        } catch (RuntimeException e) {
            failure = "bad request: " + e.getMessage();
        }
        JSONObject answer = new JSONObject();
        answer.put("header", failure == null ? new JSONObject(Map.of("desc", "success", "status", 0))
                : new JSONObject(Map.of("desc", "failure", "status", 2, "failures", List.of(Map.of("message", failure)))));
        answer.put("body", new JSONObject(Map.of("data", failure == null ? List.of(data) : List.of())));
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
