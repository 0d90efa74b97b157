/*
 * Runs a two-step certificate login with a CA proxy service, posting JSON bodies over HTTP.
 * validateCertGenRandom sends the user's signing certificate and container and returns a
 * certificate, random data and container. The signed random data then goes to
 * verifySignedDataGetCertInfo together with the certificate, and that step returns the certificate
 * serial number under "sn". When the profile is "dacs", ignoring case, both steps skip the network
 * and return fixed values.
 */
package com.dravivan.odr.peace.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.common.utils.HttpClientUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so the two steps share nothing through the instance. Callers carry the
 * certificate and random data from step one into step two themselves.
 */
public class GMCertUtil {

    /*
     * 获取用户证书并产生随机数接口
     */
    public Map<String, String> validateCertGenRandom(String agwUrl, String proxyUrl, String appId, String operId, String userSignCertB64, String container, String profileActive) {
        // equalsIgnoreCase on a constant returns false for a null profile, so a null profile takes
        // the network path.
        if ("dacs".equalsIgnoreCase(profileActive)) {
            System.out.println("in dacs step1");
            Map<String, String> dacsMap = new HashMap<>();
            // userSignCert: 签名证书base64
            dacsMap.put("userSignCert", "MIIEgzCCBCagAwIBAgIIPfUAJQBUWqgwDAYIKoEcz1UBg3UFADBpMQswCQYDVQQGEwJDTjE8MDoGA1UECgwzTmF0aW9uYWwgRS1Hb3Zlcm5tZW50IE5ldHdvcmsgQWRtaW5pc3RyYXRpb24gQ2VudGVyMRwwGgYDVQQDDBNDRUdOIFNNMiBDbGFzcyAyIENBMB4XDTI1MDUxNTE2MDAwMFoXDTI3MDUxNjE1NTk1OVowgYgxCzAJBgNVBAYTAkNOMRIwEAYDVQQIDAnmtbfljZfnnIExKjAoBgNVBAoMIea1t+WNl+ecgeesrOS4gOS4ree6p+S6uuawkeazlemZojEVMBMGA1UECwwM5a+G56CB5pS56YCgMREwDwYDVQQqDAh6aGFuZ2hhbzEPMA0GA1UEAwwG5byg5piKMFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEa+IhOwtUlpcgyYgtkuJdTdxNm9DLUDEhBiLH8ZIbo/X8bJCL3FDoQhARuQJ7UPE0VfiPRX1ZMZ7s9iqmgGxJ86OCApQwggKQMAwGA1UdEwQFMAMBAQAwHQYDVR0lBBYwFAYIKwYBBQUHAwIGCCsGAQUFBwMEMA4GA1UdDwEB/wQEAwIAwDARBglghkgBhvhCAQEEBAMCAIAwVAYDVR0gBE0wSzBJBggrBgEFBQcCATA9MDsGCCsGAQUFBwIBFi9odHRwOi8vd3d3LnN0YXRlY2EuZ292LmNuL0NvbHVtbi9Db2x1bW5fMjQ4Lmh0bTAeBggqgRzQFAQBAQQSMzIwMTA2MTk5NDAyMTMyNDFYMB8GA1UdIwQYMBaAFLnAjDOBnrD6oXsjcj9DlO6p1n59MIHFBgNVHR8Egb0wgbowgbeggbSggbGGga5sZGFwOi8vbGRhcC5zdGF0ZWNhLmNlZ24uY246Mzg5L0NOPUNFR04gU00yIENsYXNzIDIgQ0EsQ049Q0VHTiBTTTIgQ2xhc3MgMiBDQSwgT1U9Q1JMRGlzdHJpYnV0ZVBvaW50cywgbz1zaWNjYT9jZXJ0aWZpY2F0ZVJldm9jYXRpb25MaXN0P2Jhc2U/b2JqZWN0Y2xhc3M9Y1JMRGlzdHJpYnV0aW9uUG9pbnQwgb8GCCsGAQUFBwEBBIGyMIGvMIGsBggrBgEFBQcwAoaBn2xkYXA6Ly9sZGFwLnN0YXRlY2EuY2Vnbi5jbjozODkvQ049Q0VHTiBTTTIgQ2xhc3MgMiBDQSxDTj1DRUdOIFNNMiBDbGFzcyAyIENBLCBPVT1jQUNlcnRpZmljYXRlcywgbz1zaWNjYT9jQUNlcnRpZmljYXRlP2Jhc2U/b2JqZWN0Q2xhc3M9Y2VydGlmaWNhdGlvbkF1dGhvcml0eTAdBgNVHQ4EFgQUc9E4gAE35dPWy3T/i5aDEUMPa2UwDAYIKoEcz1UBg3UFAANJADBGAiEAsLvu586GaMEVUIE/iD+/SnC1VXGTP86Lt1gz0X8pxTcCIQCfEf4czCgiABxN+m20eMqhiuEK6kA2bEzceoYhMS3IXg==");

            // randomData: 随机数base64
            dacsMap.put("randomData", "z+j/7pGEzKiLcEbfD0vLM4rClPbiqQSQ");

            // The "Container" key has a capital C, the same key sendCaStep1 fills, so callers read
            // the same three keys on either path.
            dacsMap.put("Container", "50C04EDA-F41F-4FBF-B8D7-1E80D50");
            return dacsMap;
        }
        // Only proxyUrl, the certificate and the container are forwarded to the proxy.
        return sendCaStep1(proxyUrl, userSignCertB64, container);
    }

    /*
     * 对随机数签名并校验成功后返回证书相关接口
     */
    public Map<String, String> verifySignedDataGetCertInfo(String agwUrl, String proxyUrl, String appId,
                                                           String operId, String signedDataB64, String userSignCert1, String randomData, String profileActive) {
        if ("dacs".equalsIgnoreCase(profileActive)) {
            System.out.println("in dacs step2");
            Map<String, String> dacsMap = new HashMap<>();
            // sn: 证书号
            dacsMap.put("sn", "3DF5002500545AA8");
            return dacsMap;
        }
        // Forwards the signature, certificate and random data unchanged to the proxy call.
        return sendCaStep2(proxyUrl, signedDataB64, userSignCert1, randomData);
    }

    /**
     * Posts {"userSignCertB64": ..., "container": ...} to url and copies three fields from the
     * JSON reply. getString yields null for any field the reply lacks.
     */
    private Map<String, String> sendCaStep1(String url, String userSignCertB64, String container) {
        Map<String, String> resMap = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userSignCertB64", userSignCertB64);
        jsonObject.put("container", container);

        String resStr = null;
        try {
            resStr = HttpClientUtils.sendHttpPost(url, jsonObject.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The reply body must be JSON text.
        JSONObject loginObj = JSONObject.parseObject(resStr);
        resMap.put("userSignCert", loginObj.getString("userSignCert"));
        resMap.put("randomData", loginObj.getString("randomData"));
        // The reply is read under "Container", while the request sent the lowercase key
        // "container".
        resMap.put("Container", loginObj.getString("Container"));
        return resMap;
    }

    /**
     * Posts {"signedDataB64", "userSignCert", "randomData"} to url. Only the reply's "sn" field is
     * kept, and the other fields are dropped.
     */
    private Map<String, String> sendCaStep2(String url, String signedDataB64, String userSignCert, String randomData) {
        Map<String, String> resMap = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("signedDataB64", signedDataB64);
        jsonObject.put("userSignCert", userSignCert);
        jsonObject.put("randomData", randomData);

        String resStr = null;
        try {
            resStr = HttpClientUtils.sendHttpPost(url, jsonObject.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

        JSONObject loginObj = JSONObject.parseObject(resStr);
        resMap.put("sn", loginObj.getString("sn"));

        return resMap;
    }

}
