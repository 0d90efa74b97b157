// Stand-in for the Hangzhou high court's online filing service that arbitration's HzSuitUtil calls at
// scavengerSuit.thirdUrl, an outside server: filing application ids, the application with its parties, its
// attachments, and the application's status. It keeps what it is sent; it decides nothing, so an application stays
// newly filed (ajzt "1") with no case number.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * HTTP under {@code /scavenger/}: {@code post1} takes {"RequestMethod":...,"data":{...}}: {@code getProNextVal} gives a
 * new application id ({"res":"true","data":id}); {@code insertLsfwpt_lasq_dsr} and {@code insertLsfwpt_lasq_2018_12}
 * of an id it gave are taken ({"res":"true"}); {@code getLsfwpt_lasqByWslabs} answers a taken application
 * ({"res":"true","data":{"Lsfwpt_lasq":[{"ajzt":"1",...}]}}). {@code ReceiveFile3/<name>} keeps a file and answers its
 * path. Anything else answers {"res":"false"}.
 */
class HzCourtSystem {

    private static final String NEW_CASE_COMMIT = "1";

    private final Set<String> ids = ConcurrentHashMap.newKeySet();

    private final Set<String> filed = ConcurrentHashMap.newKeySet();

    private final AtomicLong sequence = new AtomicLong();

    void register(HttpServer server) {
        server.createContext("/scavenger/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/scavenger/".length());
        String answer = JSON.toJSONString(Map.of("res", "false"));
        if (route.startsWith("ReceiveFile3/")) {
            String[] file = WfyCourtSystem.upload(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            if (file != null) {
                String path = "/scavenger/files/" + sequence.incrementAndGet() + "/" + file[0];
                answer = JSON.toJSONString(Map.of("relative_path", path, "oss_url", path, "alikey", path));
            }
        } else if ("post1".equals(route)) {
            JSONObject request = HttpAnswers.jsonBody(exchange);
            JSONObject data = request == null || request.getJSONObject("data") == null ? new JSONObject() : request.getJSONObject("data");
            String method = request == null ? "" : String.valueOf(request.getString("RequestMethod"));
            String id = data.containsKey("lasqid") ? data.getString("lasqid") : data.getString("id");
            if ("getProNextVal".equals(method)) {
                id = "LASQ-" + sequence.incrementAndGet();
                ids.add(id);
                answer = JSON.toJSONString(Map.of("res", "true", "data", id));
            } else if (method.startsWith("insertLsfwpt_lasq") && ids.contains(id)) {
                filed.add(id);
                answer = JSON.toJSONString(Map.of("res", "true"));
            } else if ("getLsfwpt_lasqByWslabs".equals(method) && filed.contains(id)) {
                answer = JSON.toJSONString(Map.of("res", "true", "data", Map.of("Lsfwpt_lasq",
                        List.of(Map.of("id", id, "ajzt", NEW_CASE_COMMIT, "ajzt_mc", "新提起立案", "ah", "")))));
            }
        }
        HttpAnswers.json(exchange, answer);
    }
}
