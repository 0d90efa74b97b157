/*
 * Decrypts one Base64 string per call into UTF-8 text. The configured key's UTF-8 bytes are the
 * AES key, and a fresh Cipher is built on each call. Any failure on the way, such as bad Base64, a
 * wrong key or bad padding, comes back as a PARAM_ERROR result, not as an exception.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.user.api.AesDataServiceApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Decrypts the AES data a linked unit sends (the user gateway's aesData/searchData): AES/ECB/PKCS5Padding,
 * Base64 ciphertext, the key of the aesData.key setting.
 */
@Service
public class AesDataServiceApiImpl implements AesDataServiceApi {

    private static final Logger log = LoggerFactory.getLogger(AesDataServiceApiImpl.class);

    /**
     * Its UTF-8 bytes are used directly as the AES key, so it must encode to 16, 24 or 32 bytes.
     * Any other length makes init throw, and searchData turns that into the error result.
     */
    @Value("${aesData.key}")
    private String key;

    @Override
    public DubboResult<String> searchData(String sourceData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return DubboResultBuilder.success(new String(cipher.doFinal(Base64.getDecoder().decode(sourceData)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            log.error("联动单位数据解密失败", e);
            return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR.value(), "解密失败");
        }
    }
}
