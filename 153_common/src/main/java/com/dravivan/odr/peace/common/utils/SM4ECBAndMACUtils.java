/*
 * Sends SM4 ECB encryption and decryption and SM4 MAC generation and verification requests to four
 * configured remote HTTP endpoints, each as a JSON POST with Authorization and X-ICSP-Tenant-Code
 * headers. Spring injects the settings into instance fields, and init copies them into static
 * fields, so the static request methods only see configuration after the bean has been created.
 * Each request method serializes its DTO once and then loops: it builds a fresh POST, returns null
 * at once under the "dacs" profile, opens a new default client for the attempt and maps a reply
 * whose code is "0" to the typed response DTO. Any other code gives null straight away, and only
 * thrown exceptions lead to another attempt.
 */
package com.dravivan.odr.peace.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4ECBDecrptyRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4ECBEncryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4MACDecryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4MACEncryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4ECBDecryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4ECBEncryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4MACDecryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4MACEncryptResponseDTO;

import java.io.IOException;

import javax.annotation.PostConstruct;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 *
 * SM4ECB加密解密和SM4MAC的加密解密工具类
 **/
@Component
public class SM4ECBAndMACUtils {

    private static final Logger log = LoggerFactory.getLogger(SM4ECBAndMACUtils.class);

    /**
     * SM4 key code from configuration; it is only exposed through getStaticSm4KeyCode, and the
     * request methods send whatever key code the caller put in the request DTO.
     */
    @Value("${hainanodr.sm4.sm4keycode}")
    private String sm4keycode;

    /**
     * MAC key code from configuration, likewise only exposed through its getter and never read by
     * the request methods here.
     */
    @Value("${hainanodr.sm4.mackeycode}")
    private String mackeycode;

    /**
     * Sent as the X-ICSP-Tenant-Code header on every request, and logged when the "dacs" profile
     * blocks a call.
     */
    @Value("${hainanodr.sm4.xIcspTenantCode}")
    private String xIcspTenantCode;

    /**
     * Sent as the Authorization header value exactly as configured.
     */
    @Value("${hainanodr.sm4.authorization}")
    private String authorization;

    /**
     * Only exposed through getPassword; none of the request methods send it.
     */
    @Value("${hainanodr.sm4.password}")
    private String password;

    @Value("${hainanodr.sm4.applicationIdentification}")
    private String applicationIdentification;

    /**
     * One endpoint per operation: the ECB encrypt and decrypt URLs here, and the MAC generate and
     * verify URLs below.
     */
    @Value("${hainanodr.sm4.ecbEncryptUrl}")
    private String ecbEncryptUrl;

    @Value("${hainanodr.sm4.ecbDecryptUrl}")
    private String ecbDecryptUrl;

    @Value("${hainanodr.sm4.macEncryptUrl}")
    private String macEncryptUrl;

    @Value("${hainanodr.sm4.macDecryptUrl}")
    private String macDecryptUrl;

    /**
     * Active Spring profile; the value "dacs" makes every request method return null before any
     * client is created.
     */
    @Value("${spring.profiles.active}")
    private String profileActive;

    /**
     * Static copies filled by init; they stay null until Spring has injected the bean and run
     * init, so static callers that run earlier see null settings.
     */
    private static String staticSm4keycode;
    private static String staticMackeycode;
    private static String staticXIcspTenantCode;
    private static String staticAuthorization;
    private static String staticPassword;
    private static String staticApplicationIdentification;
    private static String staticEcbEncryptUrl;
    private static String staticEcbDecryptUrl;
    private static String staticMacEncryptUrl;
    private static String staticMacDecryptUrl;
    private static String staticProfileActive;

    @PostConstruct
    public void init(){
        SM4ECBAndMACUtils.staticSm4keycode = sm4keycode;
        SM4ECBAndMACUtils.staticMackeycode = mackeycode;
        SM4ECBAndMACUtils.staticXIcspTenantCode = xIcspTenantCode;
        SM4ECBAndMACUtils.staticAuthorization = authorization;
        SM4ECBAndMACUtils.staticPassword = password;
        SM4ECBAndMACUtils.staticApplicationIdentification = applicationIdentification;
        SM4ECBAndMACUtils.staticEcbEncryptUrl = ecbEncryptUrl;
        SM4ECBAndMACUtils.staticEcbDecryptUrl = ecbDecryptUrl;
        SM4ECBAndMACUtils.staticMacEncryptUrl = macEncryptUrl;
        SM4ECBAndMACUtils.staticMacDecryptUrl = macDecryptUrl;
        SM4ECBAndMACUtils.staticProfileActive = profileActive;

    }

    /**
     * Each static getter returns the copy made in init, or null if init has not yet run.
     */
    public static String getStaticSm4KeyCode(){
        return staticSm4keycode;
    }

    public static String getStaticMackeycode(){
        return staticMackeycode;
    }

    public static String getStaticXIcspTenantCode(){
        return staticXIcspTenantCode;
    }

    public static String getStaticAuthorization(){
        return staticAuthorization;
    }

    public static String getPassword(){
        return staticPassword;
    }

    public static String getStaticApplicationIdentification(){
        return staticApplicationIdentification;
    }

    public static String getStaticEcbEncryptUrl(){
        return staticEcbEncryptUrl;
    }

    public static String getStaticEcbDecryptUrl(){
        return staticEcbDecryptUrl;
    }

    public static String getStaticMacEncryptUrl(){
        return staticMacEncryptUrl;
    }

    public static String getStaticMacDecryptUrl(){
        return staticMacDecryptUrl;
    }

    public static String getStaticProfileActive(){
        return staticProfileActive;
    }

    /**
     * Counts only attempts that end in an exception; a reply that parses but carries a code other
     * than "0" ends the call at once without another attempt.
     */
    private static int maxRetries = 10;

    /**
     * Shared by all four methods: 60000 ms limits on connecting, on socket reads and on leasing a
     * connection, so one attempt can wait about a minute on each of these steps, and up to ten
     * attempts can run.
     */
    private static RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000)
            .setConnectTimeout(60000).setConnectionRequestTimeout(60000).build();

    /**
     * 描述：SM4ECB加密请求
     */
    public static SM4ECBEncryptResponseDTO sm4ECBEncrypt(SM4ECBEncryptRequestDTO sm4ECBEncryptRequestDTO) throws IOException {
        int retryCount=0;
        // Serialized once before the loop, so every attempt sends the same body.
        String json = JSONObject.toJSONString(sm4ECBEncryptRequestDTO);
        // Only the key code from the request is logged, not the serialized body.
        log.info("SM4ECB加密请求密钥：{}", sm4ECBEncryptRequestDTO.getKeyCode());

        while (retryCount < maxRetries) {

            CloseableHttpClient httpClient = null;
            CloseableHttpResponse response = null;
            HttpEntity entity = null;
            // The request and its headers are rebuilt on each pass because every attempt uses its
            // own client.
            HttpPost post = new HttpPost(SM4ECBAndMACUtils.getStaticEcbEncryptUrl());
            post.setHeader("Authorization", SM4ECBAndMACUtils.getStaticAuthorization());
            post.setHeader("X-ICSP-Tenant-Code",SM4ECBAndMACUtils.getStaticXIcspTenantCode());
            post.setHeader("Content-type","application/json");
            post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));

            // The check comes before the try block, so under this profile no client is opened and
            // the finally block never runs; the first pass returns null.
            if ("dacs".equals(SM4ECBAndMACUtils.getStaticProfileActive())) {
                log.info("url:{}, x-icsp-tenant-code:{}",SM4ECBAndMACUtils.getStaticEcbEncryptUrl(),
                        SM4ECBAndMACUtils.getStaticXIcspTenantCode());
                //DACS环境屏蔽掉加密请求
                return null;
            }

            try {
                // A new default client per attempt, closed in finally, so no connection is reused
                // between attempts.
                httpClient = HttpClients.createDefault();
                post.setConfig(requestConfig);
                response = httpClient.execute(post);
                entity = response.getEntity();
                // Reads the whole body as a string; a body that is not valid JSON makes
                // parseObject throw, which counts as a failed attempt.
                String result = EntityUtils.toString(entity);

                JSONObject jsonObject = JSONObject.parseObject(result);
                // A reply without a "code" key is treated as an empty code, so it fails the "0"
                // check and returns null.
                String code = jsonObject.containsKey("code")?jsonObject.getString("code"):"";
                log.info("SM4ECB加密响应码：{}",code);
                // Example: a reply such as {"code":"0",...} is converted into the response DTO;
                // {"code":"1"} falls through to null.
                if("0".equals(code)){
                    return jsonObject.toJavaObject(SM4ECBEncryptResponseDTO.class);
                }
                return null;
            } catch (Exception e) {
                // Example: after the 10th exception retryCount is 10, so the value passed to
                // assertFalse is true for the first time, and the while test 10 < 10 also ends the
                // loop.
                retryCount++;
                AssertUtils.assertFalse(retryCount>=maxRetries, APIResultCodeEnums.ILLEGAL_PARAMETER,"SM4ECB加密失败，重试次数："+retryCount);

            } finally {
                // The finally block runs on every exit from the try, including the returns above;
                // an IOException from close leaves the method through its throws clause.
                if(response!=null) {
                    response.close();
                }

                if(httpClient!=null) {
                    httpClient.close();
                }
            }
        }
        // Reached only when the loop ends after the last failed attempt and the assertion call did
        // not throw.
        return null;
    }

    /**
     * 描述：SM4ECB解密请求
     */
    public static SM4ECBDecryptResponseDTO sm4ECBDecrypt(SM4ECBDecrptyRequestDTO sm4ECBDecrptyRequestDTO) throws IOException {
        int retryCount=0;
        String json = JSONObject.toJSONString(sm4ECBDecrptyRequestDTO);
        // Logs the full serialized request, not just the key code.
        log.info("SM4ECB加密请求参数：{}", json);
        while (retryCount < maxRetries) {

            CloseableHttpClient httpClient = null;
            CloseableHttpResponse response = null;
            HttpEntity entity = null;
            // Same per-attempt POST as the encrypt method, aimed at the ECB decrypt URL.
            HttpPost post = new HttpPost(SM4ECBAndMACUtils.getStaticEcbDecryptUrl());
            post.setHeader("Authorization", SM4ECBAndMACUtils.getStaticAuthorization());
            post.setHeader("X-ICSP-Tenant-Code",SM4ECBAndMACUtils.getStaticXIcspTenantCode());
            post.setHeader("Content-type","application/json");
            post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));

            // Blocks the call under the "dacs" profile before any network work, exactly as in the
            // encrypt method.
            if ("dacs".equals(SM4ECBAndMACUtils.getStaticProfileActive())) {
                log.info("url:{}, x-icsp-tenant-code:{}",SM4ECBAndMACUtils.getStaticEcbDecryptUrl(),
                        SM4ECBAndMACUtils.getStaticXIcspTenantCode());
                //DACS环境屏蔽掉加密请求
                return null;
            }
            try {
                httpClient = HttpClients.createDefault();
                post.setConfig(requestConfig);
                response = httpClient.execute(post);
                entity = response.getEntity();
                String result = EntityUtils.toString(entity);
                // The raw response body is logged before parsing, so it appears even when the code
                // is not "0".
                log.info("SM4ECB解密响应结果：{}",result);

                JSONObject jsonObject = JSONObject.parseObject(result);
                String code = jsonObject.containsKey("code")?jsonObject.getString("code"):"";
                // Only code "0" yields the decrypt DTO; any other code returns null without a
                // retry.
                if("0".equals(code)){
                    return jsonObject.toJavaObject(SM4ECBDecryptResponseDTO.class);
                }

                return null;
            } catch (Exception e) {
                // Same count as the encrypt method: the tenth failure gives a true condition to
                // the assertion and also ends the loop.
                retryCount++;
                AssertUtils.assertFalse(retryCount>=maxRetries, APIResultCodeEnums.ILLEGAL_PARAMETER,"SM4ECB解密失败，重试次数："+retryCount);
            } finally {
                // Response and client are closed per attempt, before the next pass creates new
                // ones.
                if(response!=null) {
                    response.close();
                }

                if(httpClient!=null) {
                    httpClient.close();
                }
            }
        }
        // Reached only when all attempts failed and the assertion call returned normally.
        return null;
    }

    /**
     * 描述：SM4MAC加密请求
     */
    public static SM4MACEncryptResponseDTO sm4MACEncrypt(SM4MACEncryptRequestDTO sm4MACEncryptRequestDTO) throws IOException {
        int retryCount = 0;
        String json = JSONObject.toJSONString(sm4MACEncryptRequestDTO);
        // As with ECB encryption, only the request's key code is logged.
        log.info("SM4MAC加密请求密钥：{}", sm4MACEncryptRequestDTO.getKeyCode());
        while (retryCount < maxRetries) {

            CloseableHttpClient httpClient = null;
            CloseableHttpResponse response = null;
            HttpEntity entity = null;
            // POSTs the same JSON body to the MAC generation URL on each attempt.
            HttpPost post = new HttpPost(SM4ECBAndMACUtils.getStaticMacEncryptUrl());
            post.setHeader("Authorization", SM4ECBAndMACUtils.getStaticAuthorization());
            post.setHeader("X-ICSP-Tenant-Code",SM4ECBAndMACUtils.getStaticXIcspTenantCode());
            post.setHeader("Content-type","application/json");
            post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));

            // Under the "dacs" profile the method returns null before opening a client.
            if ("dacs".equals(SM4ECBAndMACUtils.getStaticProfileActive())) {
                log.info("url:{}, x-icsp-tenant-code:{}",SM4ECBAndMACUtils.getStaticMacEncryptUrl(),
                        SM4ECBAndMACUtils.getStaticXIcspTenantCode());
                //DACS环境屏蔽掉加密请求
                return null;
            }

            try {
                httpClient = HttpClients.createDefault();
                post.setConfig(requestConfig);
                response = httpClient.execute(post);
                entity = response.getEntity();
                String result = EntityUtils.toString(entity);
                // The full response body is logged before its code is checked.
                log.info("SM4MAC加密响应结果：{}",result);

                JSONObject jsonObject = JSONObject.parseObject(result);
                String code = jsonObject.containsKey("code")?jsonObject.getString("code"):"";
                // A code of "0" maps the whole JSON object onto the MAC encrypt response DTO; any
                // other code gives null.
                if("0".equals(code)){
                    return jsonObject.toJavaObject(SM4MACEncryptResponseDTO.class);
                }
                return null;
            } catch (Exception e) {
                // Each exception adds one attempt; after the tenth the assertion receives true and
                // the while test fails.
                retryCount++;
                AssertUtils.assertFalse(retryCount>=maxRetries, APIResultCodeEnums.ILLEGAL_PARAMETER,"SM4MAC加密失败，重试次数："+retryCount);

            } finally {
                // Runs after a return as well as after a caught exception, so each attempt
                // releases its response and client.
                if(response!=null) {
                    response.close();
                }

                if(httpClient!=null) {
                    httpClient.close();
                }
            }
        }
        // Reached only after the final failed attempt if the assertion call did not throw.
        return null;
    }

    /**
     * 描述：SM4MAC验证请求
     */
    public static SM4MACDecryptResponseDTO sm4MACDecrypt(SM4MACDecryptRequestDTO sm4MACEncryptRequestDTO) throws IOException {
        int retryCount = 0;
        // The parameter, named sm4MACEncryptRequestDTO, holds the MAC verify request; it is
        // serialized once and logged in full.
        String json = JSONObject.toJSONString(sm4MACEncryptRequestDTO);
        log.info("SM4MAC加密请求参数：{}", json);
        while (retryCount < maxRetries) {

            CloseableHttpClient httpClient = null;
            CloseableHttpResponse response = null;
            HttpEntity entity = null;
            // Each attempt posts to the MAC verify URL with the shared headers.
            HttpPost post = new HttpPost(SM4ECBAndMACUtils.getStaticMacDecryptUrl());
            post.setHeader("Authorization", SM4ECBAndMACUtils.getStaticAuthorization());
            post.setHeader("X-ICSP-Tenant-Code",SM4ECBAndMACUtils.getStaticXIcspTenantCode());
            post.setHeader("Content-type","application/json");
            post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));

            // Under the "dacs" profile verification is skipped, and callers get null rather than a
            // result.
            if ("dacs".equals(SM4ECBAndMACUtils.getStaticProfileActive())) {
                log.info("url:{}, x-icsp-tenant-code:{}",SM4ECBAndMACUtils.getStaticMacDecryptUrl(),
                        SM4ECBAndMACUtils.getStaticXIcspTenantCode());
                //DACS环境屏蔽掉加密请求
                return null;
            }

            try {
                httpClient = HttpClients.createDefault();
                post.setConfig(requestConfig);
                response = httpClient.execute(post);
                entity = response.getEntity();
                String result = EntityUtils.toString(entity);
                // The response body is logged before parsing, whatever code it carries.
                log.info("SM4MAC验证响应结果：{}",result);

                JSONObject jsonObject = JSONObject.parseObject(result);
                String code = jsonObject.containsKey("code")?jsonObject.getString("code"):"";
                // Only code "0" produces the verify response DTO; a missing or other code returns
                // null without a retry.
                if("0".equals(code)){
                    return jsonObject.toJavaObject(SM4MACDecryptResponseDTO.class);
                }
                return null;
            } catch (Exception e) {
                // Same counting as the other methods: ten exceptions bring retryCount to
                // maxRetries and stop the loop.
                retryCount++;
                AssertUtils.assertFalse(retryCount>=maxRetries, APIResultCodeEnums.ILLEGAL_PARAMETER,"SM4MAC验证失败，重试次数："+retryCount);

            } finally {
                // Closes the response and then the client for this attempt, on success, on a
                // non-zero code or after an exception.
                if(response!=null) {
                    response.close();
                }

                if(httpClient!=null) {
                    httpClient.close();
                }
            }
        }
        // Reached only when every attempt threw and the assertion call did not end the method
        // first.
        return null;
    }

}
