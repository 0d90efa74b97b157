/*
 * Facade over the user service's SM4 CBC implementation that turns its exceptions into unchecked
 * ones, IllegalStateException on encrypt and IllegalArgumentException on decrypt, each keeping the
 * cause; CustomHttpServletRequestWrapper calls the user-service class directly instead.
 */
package com.dravivan.odr.peace.common.utils.sm4;

/**
 * 国密4 CBC 加解密（请求体解密、响应体加密），与用户服务的实现相同
 */
public class SM4Utils {

    public static String encryptDataCbc(String plainText) {
        try {
            return com.dravivan.odr.user.api.util.sm4util.SM4Utils.encryptDataCbc(plainText);
        } catch (Exception e) {
            throw new IllegalStateException("SM4 加密失败", e);
        }
    }

    public static String decryptDataCbc(String cipherText) {
        try {
            return com.dravivan.odr.user.api.util.sm4util.SM4Utils.decryptDataCbc(cipherText);
        } catch (Exception e) {
            throw new IllegalArgumentException("SM4 解密失败", e);
        }
    }
}
