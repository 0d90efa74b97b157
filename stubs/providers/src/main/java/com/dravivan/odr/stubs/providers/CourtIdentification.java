// Stand-in for the court system's case identification, an outside server that arbitration's SuitMcAfeApi calls at
// thirdparty.tongdahai.gateway: it takes submissions and remembers their ids; it gives no verdict, as the court's
// review is not here.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;

/**
 * HTTP on {@code providers.court.port}, under {@code providers.court.path}/mcafe/: a submission
 * ({@code identiSuitData}, {@code getFillingCaseResult}: a suit's SuitMcAfeReqDto as JSON) with a court id and an
 * applicant's name is taken under a new id ({"success":true,"result":id}); a result query
 * ({@code identiSuitDataResult}, {@code getAuditResult}: {"id":...}) of an id that its submission gave answers no verdict
 * yet ({"success":true,"result":null}); anything else is refused ({"success":false,"err":...}).
 */
class CourtIdentification implements InitializingBean, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(CourtIdentification.class);

    /** each result query and the submission whose ids it reads */
    private static final Map<String, String> QUERIES = Map.of("identiSuitDataResult", "identiSuitData", "getAuditResult", "getFillingCaseResult");

    private final Map<String, Set<String>> ids = new ConcurrentHashMap<>();

    private final AtomicLong sequence = new AtomicLong();

    @Value("${providers.court.port}")
    private int port;

    @Value("${providers.court.path}")
    private String path;

    private HttpServer server;

    @Override
    public void afterPropertiesSet() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path + "/mcafe/", this::handle);
        server.start();
        log.info("court identification on http://127.0.0.1:{}{}/mcafe/", port, path);
    }

    @Override
    public void destroy() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(path.length() + "/mcafe/".length());
        JSONObject answer = new JSONObject();
        try {
            answer = answer(api, JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            answer.put("success", false);
            answer.put("err", "请求不是JSON对象");
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JSONObject answer(String api, JSONObject param) {
        JSONObject answer = new JSONObject();
        if (QUERIES.containsKey(api)) {
            boolean known = param != null && ids.getOrDefault(QUERIES.get(api), Set.of()).contains(param.getString("id"));
            answer.put("success", known);
            answer.put(known ? "result" : "err", known ? null : "识别编号不存在");
        } else if (QUERIES.containsValue(api)) {
            JSONObject applicant = param == null ? null : param.getJSONObject("sqr");
            boolean complete = param != null && !isBlank(param.getString("fyid")) && applicant != null && !isBlank(applicant.getString("xm"));
            answer.put("success", complete);
            if (complete) {
                String id = api + "-" + sequence.incrementAndGet();
                ids.computeIfAbsent(api, key -> ConcurrentHashMap.newKeySet()).add(id);
                answer.put("result", id);
            } else {
                answer.put("err", "法院ID、申请人姓名不能为空");
            }
        } else {
            answer.put("success", false);
            answer.put("err", "无此接口");
        }
        return answer;
    }

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }
}
