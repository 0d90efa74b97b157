// Stand-in for the intelligent consultation robot, an outside chat platform: the chat history that panda reads
// (api.robot.url) and the daily count of chats that consultancy reads (dictionary INTELLIGENT_ROBOT_URL). Users chat
// with the robot outside this project: here a chat is set up by POST /robot/api/chat?id=..., its question as JSON.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP under {@code /robot/}: {@code api/chat?id=} ({"question":..., "disputeType":..., "platform":..., "date":
 * "yyyy-MM-dd"}, the date today unless given) adds a question to that chat; {@code api/getHistoryById?ids=} answers
 * the chat's dispute types and questions ({"status":{"code":1},"result":{id:{"issue":{"disputeType":[...]},
 * "question":[{"question":...}]}}}, no issue while no dispute type was given; status code 0 for an id with no
 * chat); {@code open/chat/platformCount}
 * ({"startTime","endTime","platform"}, days yyyy-MM-dd) answers how many chats of that platform began in those days
 * ({"code":1,"data":{"count":n,"areasCode":""}}: the robot keeps no area).
 */
class IntelligentRobot {

    private final Map<String, JSONObject> chats = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/robot/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/robot/".length());
        Map<String, String> query = HttpAnswers.query(exchange);
        JSONObject answer = new JSONObject();
        try {
            JSONObject param = JSON.parseObject(HttpAnswers.body(exchange));
            if ("api/chat".equals(route) && query.get("id") != null && param != null && param.getString("question") != null) {
                answer.put("code", 1);
                answer.put("data", chat(query.get("id"), param));
            } else if ("api/getHistoryById".equals(route)) {
                JSONObject result = new JSONObject();
                for (String id : query.getOrDefault("ids", "").split(",")) {
                    if (chats.containsKey(id)) {
                        result.put(id, chats.get(id));
                    }
                }
                answer.put("status", new JSONObject(Map.of("code", result.isEmpty() ? 0 : 1)));
                answer.put("result", result);
            } else if ("open/chat/platformCount".equals(route)) {
                LocalDate start = LocalDate.parse(param.getString("startTime"));
                LocalDate end = LocalDate.parse(param.getString("endTime"));
                long count = chats.values().stream().filter(chat -> Objects.equals(chat.getString("platform"), param.getString("platform"))
                        && !LocalDate.parse(chat.getString("date")).isBefore(start) && !LocalDate.parse(chat.getString("date")).isAfter(end)).count();
                answer.put("code", 1);
                answer.put("data", new JSONObject(Map.of("count", count, "areasCode", "")));
            } else {
                answer.put("code", 0);
                answer.put("message", "no such route, or no chat id and question");
            }
        } catch (RuntimeException e) {
            answer.put("code", 0);
            answer.put("message", "参数错误");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private JSONObject chat(String id, JSONObject param) {
        JSONObject chat = chats.computeIfAbsent(id, key -> {
            JSONObject created = new JSONObject();
            created.put("platform", param.getString("platform"));
            created.put("date", param.getString("date") == null ? LocalDate.now().toString() : LocalDate.parse(param.getString("date")).toString());
            created.put("question", new JSONArray());
            return created;
        });
        if (param.getString("disputeType") != null) {
            if (chat.getJSONObject("issue") == null) {
                chat.put("issue", new JSONObject(new HashMap<>(Map.of("disputeType", new JSONArray()))));
            }
            chat.getJSONObject("issue").getJSONArray("disputeType").add(param.getString("disputeType"));
        }
        JSONObject question = new JSONObject();
        question.put("question", param.getString("question"));
        chat.getJSONArray("question").add(question);
        return chat;
    }
}
