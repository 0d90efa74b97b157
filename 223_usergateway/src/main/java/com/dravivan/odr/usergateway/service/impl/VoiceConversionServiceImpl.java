/*
 * Gets an access token from a remote voice-to-text service for a logged-in user. The configured
 * uid and password go into a small JSON string, which is RSA-encrypted with the configured public
 * key and posted as the ecryptedData field to iatPath. A reply with code "200" yields its data
 * field. Other failures are reported through AssertUtils.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.VoiceConversionService;
import com.dravivan.odr.usergateway.service.util.HttpClientUtils;
import com.dravivan.odr.usergateway.service.util.RSAUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class VoiceConversionServiceImpl implements VoiceConversionService {

    private static final Logger log = LoggerFactory.getLogger(VoiceConversionServiceImpl.class);

    /**
     * The account credentials, endpoint and public key are read from voiceConversionText.*
     * properties.
     */
    @Value("${voiceConversionText.uId}")
    private String uId;

    @Value("${voiceConversionText.uPassword}")
    private String uPassword;

    @Value("${voiceConversionText.iatPath}")
    private String iatPath;

    @Value("${voiceConversionText.publicKey}")
    private String publicKey;

    @Override
    public String getTokenConversionText() {
        // The caller's id comes from the current JWT context and is parsed as a long.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        AssertUtils.assertNotNull(userId, ErrorCode.AUTH_TOKEN_EXPIRE, "用户未登录");

        String ecryptedDataJs = "{\"uid\":\"" + uId + "\",\"upassword\":\"" + uPassword + "\"}";
        String result = null;
        JSONObject parseObject = null;
        try {
            String encrypt = RSAUtil.encrypt(ecryptedDataJs, publicKey);
            JSONObject json = new JSONObject();
            json.put("ecryptedData", encrypt);

            result = HttpClientUtils.sendHttpPost(iatPath, json.toJSONString());

            parseObject = JSONObject.parseObject(result);
            // A reply with no code field makes getString return null, so equals throws and the
            // catch below handles it.
            if (!parseObject.getString("code").equals("200")) {
                AssertUtils.assertTrue(false, ErrorCode.RESULT_EMPTY, parseObject.getString("message"));
            }
            return parseObject.getString("data");
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            log.error("VoiceConversionServiceImpl getTokenConversionText error:{}", e.getMessage());
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "请求token服务器异常");
            return null;
        }
    }
}
