// Stand-in for the material scanning system (outside server, not in this project) that mastiff's MaterialScanService
// calls at materialScanning.getMaterialInfos, getFileStreamByUrl and uploadUrl. It holds no scans of its own: a
// service number has materials only after a caller set them up (POST /scan/materials?fwlsh=...&dsr=..., a JSON array
// of {"wjmc","wjgs","content" (Base64)} as body).
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code /scan/materials} ({"fwlsh":...}) answers {"code":0,"data":{"dsr":party,"mllists":[{"wjbh","wjmc","wjgs"}]}}
 * for a service number set up, else {"code":1}; {@code /scan/file} (a material {"wjbh":...}) answers its bytes, or
 * 404; {@code /scan/upload} (multipart, part "file") takes the file and answers {"code":"1000","data":{"wjmc","size"}},
 * or {"code":"1001"} without a file.
 */
class MaterialScanSystem {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, JSONObject> scans = new ConcurrentHashMap<>();

    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();

    void register(HttpServer server) {
        server.createContext("/scan/materials", this::materials);
        server.createContext("/scan/file", this::file);
        server.createContext("/scan/upload", this::upload);
    }

    private void materials(HttpExchange exchange) throws IOException {
        Map<String, String> query = HttpAnswers.query(exchange);
        JSONObject answer = new JSONObject();
        answer.put("code", 1);
        if (query.get("fwlsh") != null) {
            JSONArray list = JSON.parseArray(HttpAnswers.body(exchange));
            for (Object item : list) {
                JSONObject material = (JSONObject) item;
                String wjbh = UUID.randomUUID().toString();
                contents.put(wjbh, Base64.getDecoder().decode(material.getString("content")));
                material.remove("content");
                material.put("wjbh", wjbh);
            }
            scans.put(query.get("fwlsh"), new JSONObject(Map.of("dsr", query.getOrDefault("dsr", ""), "mllists", list)));
            answer.put("code", 0);
        } else {
            JSONObject request = HttpAnswers.jsonBody(exchange);
            JSONObject scan = request == null || request.getString("fwlsh") == null ? null : scans.get(request.getString("fwlsh"));
            if (scan != null) {
                answer.put("code", 0);
                answer.put("data", scan);
            } else {
                answer.put("msg", "服务流水号不存在");
            }
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private void file(HttpExchange exchange) throws IOException {
        JSONObject material = HttpAnswers.jsonBody(exchange);
        byte[] content = material == null || material.getString("wjbh") == null ? null : contents.get(material.getString("wjbh"));
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : content.length);
        if (content != null) {
            exchange.getResponseBody().write(content);
        }
        exchange.close();
    }

    private void upload(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher name = FILE_NAME.matcher(body);
        JSONObject answer = new JSONObject();
        int start = body.indexOf("\r\n\r\n", name.find() ? name.end() : body.length());
        if (start < 0) {
            answer.put("code", "1001");
            answer.put("msg", "未收到文件");
        } else {
            int end = body.indexOf("\r\n--", start + 4);
            String fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            answer.put("code", "1000");
            answer.put("data", new JSONObject(Map.of("wjmc", fileName, "size", (end < 0 ? body.length() : end) - start - 4)));
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }
}
