// Stand-in for the Huai'an court's online filing system that arbitration calls at wfy.url, an outside server: its
// authorization (code, then access token), case intake (insertAj, selectAj) and attachment store (file upload,
// fjxx2db). It keeps what it is sent under new ids; it files nothing, so a case it took has no case number (ah).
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
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP under {@code /wfy/}: {@code auth/code} gives a code that {@code auth/accessToken} turns, once, into an
 * {@code access_token}; with that token in the {@code access-token} header, {@code innerLawsuit/aj/insertAj} keeps a
 * case under a new ahdm ({"success":true,"result":{"data":{"ahdm":...}}}), {@code innerLawsuit/aj/selectAj} answers a
 * kept case by its ahdm ({"success":true,"result":{"eaj":{...,"ah":""}}}), {@code fileService/file/upload} takes a
 * file ({"code":"0","data":{fjmc, fjdx, ...}}) and {@code innerLawsuit/fjxx/fjxx2db} registers it
 * ({"code":"101","value":[id]}). Anything else is refused.
 */
class WfyCourtSystem {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n");

    private final Set<String> codes = ConcurrentHashMap.newKeySet();

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private final Map<String, JSONObject> cases = new ConcurrentHashMap<>();

    private final AtomicLong sequence = new AtomicLong();

    void register(HttpServer server) {
        server.createContext("/wfy/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/wfy/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String answer;
        if ("auth/code".equals(route)) {
            String code = UUID.randomUUID().toString();
            codes.add(code);
            answer = JSON.toJSONString(Map.of("code", code));
        } else if ("auth/accessToken".equals(route)) {
            String token = UUID.randomUUID().toString();
            boolean known = codes.remove(String.valueOf(HttpAnswers.form(body).get("code")));
            if (known) {
                tokens.add(token);
            }
            answer = known ? JSON.toJSONString(Map.of("access_token", token)) : JSON.toJSONString(Map.of("error", "invalid_grant"));
        } else if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("access-token")))) {
            answer = JSON.toJSONString(Map.of("success", false, "code", "401", "err", "access-token无效", "msg", "access-token无效"));
        } else if ("innerLawsuit/aj/insertAj".equals(route)) {
            JSONObject aj = JSON.parseObject(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            String ahdm = "WFY-" + sequence.incrementAndGet();
            cases.put(ahdm, aj);
            answer = JSON.toJSONString(Map.of("success", true, "result", Map.of("data", Map.of("ahdm", ahdm))));
        } else if ("innerLawsuit/aj/selectAj".equals(route)) {
            Map<String, String> query = HttpAnswers.form(body);
            JSONObject aj = cases.get(String.valueOf(query.get("ahdm")));
            answer = aj == null ? JSON.toJSONString(Map.of("success", false, "err", "案件不存在"))
                    : JSON.toJSONString(Map.of("success", true, "result", Map.of("eaj", Map.of("ahdm", query.get("ahdm"), "fydm",
                    String.valueOf(aj.getString("fydm")), "ah", ""))));
        } else if ("fileService/file/upload".equals(route)) {
            String[] file = upload(body);
            answer = file == null ? JSON.toJSONString(Map.of("code", "1", "msg", "没有文件"))
                    : JSON.toJSONString(Map.of("code", "0", "data", Map.of("yfjmc", file[0], "fjmc", file[0], "fjdx", file[1],
                    "fjcfml", "/wfy/files/" + sequence.incrementAndGet(), "ossKeyid", UUID.randomUUID().toString(),
                    "fjlx", file[0].substring(file[0].lastIndexOf('.') + 1), "fjly", "2")));
        } else if ("innerLawsuit/fjxx/fjxx2db".equals(route)) {
            answer = JSON.toJSONString(Map.of("code", "101", "value", List.of("FJ-" + sequence.incrementAndGet())));
        } else {
            answer = JSON.toJSONString(Map.of("success", false, "err", "无此接口"));
        }
        HttpAnswers.json(exchange, answer);
    }

    /** the name and the size in bytes of the file part of a multipart body read as ISO-8859-1, or null */
    static String[] upload(String body) {
        Matcher matcher = FILE_NAME.matcher(body);
        if (!matcher.find()) {
            return null;
        }
        String boundary = body.substring(0, body.indexOf("\r\n"));
        int end = body.indexOf("\r\n" + boundary, matcher.end());
        String name = new String(matcher.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return new String[]{name, String.valueOf((end < 0 ? body.length() : end) - matcher.end())};
    }
}
