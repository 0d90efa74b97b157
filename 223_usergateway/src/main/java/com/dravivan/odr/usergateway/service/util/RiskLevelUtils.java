/*
 * Sends person records to a remote risk-level endpoint over HTTPS and turns the reply into a map
 * from zjhm to ryfxdj. doService drives the flow: packageParamToJsonString removes duplicate
 * records and wraps them as JSON encoded with Base64Utils.encode. sendHttpsPost then posts that
 * body, and dealUserRiskLevel reads the reply's status and data fields. Calls share no state, and
 * each post builds its own HTTP client and closes it when done.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

import org.apache.commons.collections.MapUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public class RiskLevelUtils {

    /**
     * Builds a RestTemplate on an Apache HttpClient that uses the default SSL context, so server
     * certificates are checked against the default trust store.
     */
    public static RestTemplate restTemplateHttps() throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // httpclient使用默认证书校验
        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory scsf = new SSLConnectionSocketFactory(sslContext);
        CloseableHttpClient httpClient = HttpClients.custom().setSSLSocketFactory(scsf).build();
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        requestFactory.setHttpClient(httpClient);
        // All three timeouts are in milliseconds, so 120000 gives two minutes each to read,
        // connect and lease a pooled connection.
        requestFactory.setReadTimeout(120000);
        requestFactory.setConnectTimeout(120000);
        requestFactory.setConnectionRequestTimeout(120000);
        return new RestTemplate(requestFactory);
    }

    /**
     * Returns the raw response body, and the finally block closes the client whether the exchange
     * returns or throws.
     */
    public static String sendHttpsPost(String httpsUrl, String json) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        RestTemplate restTemplate = RiskLevelUtils.restTemplateHttps();
        try {
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.valueOf("application/json"));
            HttpEntity<String> httpEntity = new HttpEntity<>(json, requestHeaders);
            ResponseEntity<String> respEntity = restTemplate.exchange(httpsUrl, HttpMethod.POST, httpEntity, String.class);
            return respEntity.getBody();
        } finally {
            closeHttpClient(restTemplate);
        }
    }

    /**
     * The casts expect a template built by restTemplateHttps, and a failure to close is ignored.
     */
    private static void closeHttpClient(RestTemplate restTemplate) {
        HttpComponentsClientHttpRequestFactory factory = (HttpComponentsClientHttpRequestFactory) restTemplate.getRequestFactory();
        try {
            ((CloseableHttpClient) factory.getHttpClient()).close();
        } catch (IOException ignored) {
        }
    }

    /**
     * riskLevelMap转换成json字符串
     */
    public static String packageParamToJsonString(List<Map<String, String>> riskLevelMap) {
        // The TreeSet keeps the first record for each key made of zjhm, an underscore and name.
        // Two maps with zjhm A and name x both give A_x, so only the first is kept. The result is
        // sorted by that key, not kept in input order.
        Map<String, Object> param = new HashMap<>();
        // 根据zjhm和name去重
        List<Map<String, String>> list = riskLevelMap.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(
            () -> new TreeSet<>(Comparator.comparing(e -> MapUtils.getString(e, "zjhm")+"_"+MapUtils.getString(e, "name")))), ArrayList::new));
        param.put("params", Base64Utils.encode(JSON.toJSONString(list)));
        param.put("tokenid", Base64Utils.encode("username=<USERNAME>&orgid=<ORG_ID>&systemCode=<SYSTEM_CODE>"));
        return JSON.toJSONString(param);
    }


    /**
     * 调用 风险等级接口
     */
    public static Map<String, String> doService(String url, List<Map<String, String>> riskLevelMap) throws Exception {
        String jsonStr = packageParamToJsonString(riskLevelMap);
        String resultJson = RiskLevelUtils.sendHttpsPost(url, jsonStr);
        return dealUserRiskLevel(resultJson);
    }

    public static Map<String, String> dealUserRiskLevel(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // Only a status of 200 yields entries, and any other status returns an empty map.
        if(jsonObject.getInteger("status") == 200){
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) jsonObject.getObject("data", List.class);
            // Entries without an integer ryfxdj are dropped, and each one left maps its zjhm to
            // that level as text, so ryfxdj 3 gives "3". Two kept entries with the same zjhm make
            // toMap throw IllegalStateException.
            return dataList.stream()
                    .filter(p -> MapUtils.getInteger(p, "ryfxdj") != null)
                    .collect(Collectors.toList())
                    .stream().collect(Collectors.toMap(e -> MapUtils.getString(e, "zjhm"), e -> String.valueOf(MapUtils.getInteger(e, "ryfxdj"))));
        }
        return new HashMap<>();
    }
}
