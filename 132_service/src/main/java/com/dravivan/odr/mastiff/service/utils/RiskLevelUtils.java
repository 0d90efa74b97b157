/*
 * Sends a list of people to a remote HTTPS service and turns its reply into a map from zjhm to
 * risk level. doService runs three steps in order: packageParamToJsonString drops duplicate
 * zjhm/name pairs and wraps the list and a token as Base64 strings in a JSON body, sendHttpsPost
 * posts that body, and dealUserRiskLevel reads the reply. The class keeps no state, and each post
 * builds its own client.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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

import org.apache.commons.collections4.MapUtils;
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
   * restTemplate
   *
   * @return RestTemplate
   * @throws KeyStoreException        异常
   * @throws NoSuchAlgorithmException 异常
   * @throws KeyManagementException   异常
   */
  public static RestTemplate restTemplateHttps()
      throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
    // 使用默认信任库校验服务端证书
    SSLContext sslContext = SSLContexts.custom()
        .build();

    // The factory wraps that context, so server certificates are checked against the JVM's default
    // trust store, and host names get the factory's default check.
    SSLConnectionSocketFactory scsf = new SSLConnectionSocketFactory(
        sslContext);
    CloseableHttpClient httpClient = HttpClients.custom()
        .setSSLSocketFactory(scsf)
        .build();

    HttpComponentsClientHttpRequestFactory requestFactory =
        new HttpComponentsClientHttpRequestFactory();
    requestFactory.setHttpClient(httpClient);

    // 2 * 60 * 1000 = 120000 ms, so reading, connecting and waiting for a pooled connection may
    // each take up to two minutes before the call fails.
    requestFactory.setReadTimeout(2 * 60 * 1000);//单位为ms
    requestFactory.setConnectTimeout(2 * 60 * 1000);//单位为ms
    requestFactory.setConnectionRequestTimeout(2 * 60 * 1000);//单位为ms
    return new RestTemplate(requestFactory);
  }

  /**
   * https 请求
   *
   * @param httpsUrl 地址
   * @param json     参数
   * @return String
   * @throws NoSuchAlgorithmException 异常
   * @throws KeyStoreException        异常
   * @throws KeyManagementException   异常
   */
  public static String sendHttpsPost(String httpsUrl, String json)
      throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
    // A new client is built on every post, so no connection is reused between calls.
    RestTemplate restTemplate = restTemplateHttps();

    HttpHeaders requestHeaders = new HttpHeaders();

    requestHeaders.setContentType(MediaType.valueOf(MediaType.APPLICATION_JSON_VALUE));

    HttpEntity<String> httpEntity = new HttpEntity<>(json, requestHeaders);

    // With the default error handler, exchange throws on 4xx and 5xx replies, so only a successful
    // body reaches the return.
    ResponseEntity<String> respEntity =
        restTemplate.exchange(httpsUrl, HttpMethod.POST, httpEntity, String.class);

    return respEntity.getBody();
  }

  /**
   * 按证件号码和姓名去重后组装请求参数
   *
   * @param riskLevelMap 人员列表
   * @return String
   */
  public static String packageParamToJsonString(List<Map<String, String>> riskLevelMap) {
    Map<String, Object> param = new HashMap<>();
    // The TreeSet keys each entry by zjhm + "_" + name and keeps the first entry for a key. Two
    // maps with zjhm A and name X leave one, and the list comes out sorted by that key, not in
    // input order. A missing field becomes the text null in the key.
    List<Map<String, String>> list = riskLevelMap.stream().collect(
        Collectors.collectingAndThen(
            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(
                e -> MapUtils.getString(e, "zjhm") + "_" + MapUtils.getString(e, "name")))),
            ArrayList::new));
    // The list is serialized to JSON and then Base64 encoded, so params travels as one encoded
    // string, not as a JSON array.
    param.put("params", Base64Utils.encode(JSON.toJSONString(list)));
    param.put("tokenid", Base64Utils.encode("username=YOUR_USERNAME&orgid=YOUR_ORG_ID&systemCode=YOUR_SYSTEM_CODE"));
    return JSON.toJSONString(param);
  }

  /**
   * 查询人员风险等级
   *
   * @param url          接口地址
   * @param riskLevelMap 人员列表
   * @return Map<String, String> 证件号码对应风险等级
   * @throws Exception 异常
   */
  public static Map<String, String> doService(String url, List<Map<String, String>> riskLevelMap)
      throws Exception {

    String jsonStr = packageParamToJsonString(riskLevelMap);
    String resultJson = sendHttpsPost(url, jsonStr);
    return dealUserRiskLevel(resultJson);
  }


  /**
   * 解析风险等级结果
   *
   * @param json 接口返回结果
   * @return Map<String, String> 证件号码对应风险等级
   */
  public static Map<String, String> dealUserRiskLevel(String json) {

    JSONObject jsonObject = JSONObject.parseObject(json);
    // Any status other than 200 yields an empty map rather than an exception.
    if (jsonObject.getInteger("status").intValue() == 200) {
      List<Map<String, Object>> dataList = jsonObject.getObject("data", List.class);
      // Entries without an ryfxdj integer are dropped, and the rest map zjhm to the level as text,
      // so ryfxdj 3 becomes "3". Collectors.toMap throws IllegalStateException if two kept entries
      // share a zjhm.
      return dataList.stream().filter(p -> MapUtils.getInteger(p, "ryfxdj") != null)
              .collect(Collectors.toList()).stream()
              .collect(Collectors.toMap(e -> MapUtils.getString(e, "zjhm"),
                  e -> String.valueOf(MapUtils.getInteger(e, "ryfxdj"))));
    }
    return new HashMap<>();
  }

}
