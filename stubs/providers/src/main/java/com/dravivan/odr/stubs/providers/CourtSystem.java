// Stand-in for the court system that arbitration calls at thirdparty.tongdahai.gateway, an outside server: its case
// identification (SuitMcAfeApi) and online filing (FilingOnlineApi). It takes submissions and remembers their ids; it
// gives no verdict and no filing number, as the court's review is not here.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * HTTP on {@code providers.http-port}, under {@code providers.court.path}: a submission ({@code mcafe/identiSuitData},
 * {@code mcafe/getFillingCaseResult}: a suit's SuitMcAfeReqDto as JSON, with a court id and an applicant's name;
 * {@code filing/fillingOnlineApiSer}: an online filing as JSON, with a mediation number and an applicant's name) is
 * taken under a new id ({"success":true,"result":id}); a query ({@code mcafe/identiSuitDataResult},
 * {@code mcafe/getAuditResult}, {@code filing/gsetFilingSeq}: {"id":...}) of an id that its submission gave answers
 * nothing decided yet ({"success":true}); anything else is refused ({"success":false,"err":...}).
 */
class CourtSystem {

    private static final Logger log = LoggerFactory.getLogger(CourtSystem.class);

    /** each submission and the fields it needs */
    private static final Map<String, List<String>> SUBMISSIONS = Map.of("mcafe/identiSuitData", List.of("fyid", "sqr.xm"),
            "mcafe/getFillingCaseResult", List.of("fyid", "sqr.xm"), "filing/fillingOnlineApiSer", List.of("tjlsh", "xm"));

    /** each query and the submission whose ids it reads */
    private static final Map<String, String> QUERIES = Map.of("mcafe/identiSuitDataResult", "mcafe/identiSuitData",
            "mcafe/getAuditResult", "mcafe/getFillingCaseResult", "filing/gsetFilingSeq", "filing/fillingOnlineApiSer");

    private final Map<String, Set<String>> ids = new ConcurrentHashMap<>();

    private final AtomicLong sequence = new AtomicLong();

    @Value("${providers.court.path}")
    private String path;

    void register(HttpServer server) {
        server.createContext(path + "/", this::handle);
        log.info("court system under {}/", path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(path.length() + 1);
        JSONObject answer = new JSONObject();
        try {
            answer = answer(api, JSON.parseObject(HttpAnswers.body(exchange)));
        } catch (RuntimeException e) {
            answer.put("success", false);
            answer.put("err", "请求不是JSON对象");
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private JSONObject answer(String api, JSONObject param) {
        JSONObject answer = new JSONObject();
        if (QUERIES.containsKey(api)) {
            boolean known = param != null && ids.getOrDefault(QUERIES.get(api), Set.of()).contains(param.getString("id"));
            answer.put("success", known);
            if (!known) {
                answer.put("err", "编号不存在");
            }
        } else if (SUBMISSIONS.containsKey(api)) {
            boolean complete = param != null && SUBMISSIONS.get(api).stream().allMatch(field -> {
                Object value = JSONPath.eval(param, "$." + field);
                return value != null && !value.toString().isBlank();
            });
            answer.put("success", complete);
            if (complete) {
                String id = api.substring(api.indexOf('/') + 1) + "-" + sequence.incrementAndGet();
                ids.computeIfAbsent(api, key -> ConcurrentHashMap.newKeySet()).add(id);
                answer.put("result", id);
            } else {
                answer.put("err", String.join("、", SUBMISSIONS.get(api)) + "不能为空");
            }
        } else {
            answer.put("success", false);
            answer.put("err", "无此接口");
        }
        return answer;
    }
}
