// Stand-in for the court system's dossier directory (outside server, not in this project) that mastiff reads at
// tongdahai.jzTreeUrl (UploadFileUtils.downloadFromTdh). It holds no dossier of its own: a case has materials only
// after a caller set them up (POST /tdh/jzTree?ahdm=..., a JSON array of materials {"mc","wjgs","httpurl"} as body).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST {"ahdm":...} answers the case's directory: {"code":0,"data":{"total":n,"data":[{"uuid","mc","wjgs","httpurl"}]}}
 * (total 0 for a case with no materials set up); a request without a case code answers {"code":1,"msg":...}.
 */
class CourtDossier {

    private final Map<String, JSONArray> dossiers = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/tdh/jzTree", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String setUp = HttpAnswers.query(exchange).get("ahdm");
        JSONObject answer = new JSONObject();
        try {
            if (setUp != null) {
                JSONArray materials = JSON.parseArray(HttpAnswers.body(exchange));
                materials.forEach(material -> ((JSONObject) material).put("uuid", UUID.randomUUID().toString()));
                dossiers.put(setUp, materials);
                answer.put("code", 0);
            } else {
                String ahdm = JSON.parseObject(HttpAnswers.body(exchange)).getString("ahdm");
                answer.put("code", ahdm == null || ahdm.isBlank() ? 1 : 0);
                if (ahdm == null || ahdm.isBlank()) {
                    answer.put("msg", "案号代码不能为空");
                } else {
                    JSONArray materials = dossiers.getOrDefault(ahdm, new JSONArray());
                    answer.put("data", new JSONObject(Map.of("total", materials.size(), "data", materials)));
                }
            }
        } catch (RuntimeException e) {
            answer.put("code", 1);
            answer.put("msg", "请求不是JSON");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
