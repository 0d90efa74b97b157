// Stand-in for the Hainan encryption service (an outside server) that peace's SM4ECBAndMACUtils calls at
// hainanodr.sm4.*Url: SM4 ECB encryption and decryption of a JSON object's values and the SM4 MAC of a text and its
// check. It holds no keys of its own: the key of a keyCode is the first 16 bytes of the keyCode's SHA-256.
package com.dravivan.odr.stubs.providers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Under {@code /sm4/}: {@code ecb/encrypt} ({"keyCode","algorithmParam","data":{name: Base64 text}}) answers
 * {"code":"0","data":{"encData":{name: Base64 cipher text},"iv":""}} with the algorithmParam's cipher (ECB needs no iv);
 * {@code ecb/decrypt} ({"keyCode","algorithmParam","encData":{...}}) answers {"code":"0","data":{name: Base64 text}};
 * {@code mac/encrypt} ({"keyCode","data"}) answers {"code":"0","data":{"mac": Base64 SM4-CMAC of the data's UTF-8}};
 * {@code mac/decrypt} ({"keyCode","data","mac"}) answers {"code":"0","data":{"verifyResult":...}}. A request that
 * cannot be done answers {"code":"1","msg":...}.
 */
class HainanSm4Service {

    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    void register(HttpServer server) {
        server.createContext("/sm4/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = JSON.parseObject(HttpAnswers.body(exchange));
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(request.getString("keyCode").getBytes(StandardCharsets.UTF_8)), 16), "SM4");
            JSONObject data = new JSONObject();
            switch (exchange.getRequestURI().getPath().substring("/sm4/".length())) {
                case "ecb/encrypt":
                    data.put("encData", crypt(Cipher.ENCRYPT_MODE, key, request.getString("algorithmParam"), request.getJSONObject("data")));
                    data.put("iv", "");
                    break;
                case "ecb/decrypt":
                    data = crypt(Cipher.DECRYPT_MODE, key, request.getString("algorithmParam"), request.getJSONObject("encData"));
                    break;
                case "mac/encrypt":
                    data.put("mac", mac(key, request.getString("data")));
                    break;
                case "mac/decrypt":
                    data.put("verifyResult", mac(key, request.getString("data")).equals(request.getString("mac")));
                    break;
                default:
                    throw new IllegalArgumentException("no such route");
            }
            answer.put("code", "0");
            answer.put("data", data);
        } catch (Exception e) {
            answer.put("code", "1");
            answer.put("msg", String.valueOf(e.getMessage()));
        }
        HttpAnswers.json(exchange, answer.toJSONString());
    }

    private static JSONObject crypt(int mode, SecretKeySpec key, String algorithm, JSONObject values) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm, BC);
        cipher.init(mode, key);
        JSONObject result = new JSONObject();
        for (Map.Entry<String, Object> value : values.entrySet()) {
            result.put(value.getKey(), Base64.getEncoder().encodeToString(cipher.doFinal(Base64.getDecoder().decode(value.getValue().toString()))));
        }
        return result;
    }

    private static String mac(SecretKeySpec key, String data) throws Exception {
        Mac mac = Mac.getInstance("SM4-CMAC", BC);
        mac.init(key);
        return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
