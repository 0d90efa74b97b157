package com.dravivan.odr.peace.common.utils.sm4;

/**
 * 国密4 CBC 加解密（请求体解密、响应体加密），与用户服务的实现相同
 */
public class SM4Utils {

    public static String encryptDataCbc(String plainText) throws Exception {
        return com.dravivan.odr.user.api.util.sm4util.SM4Utils.encryptDataCbc(plainText);
    }

    public static String decryptDataCbc(String cipherText) throws Exception {
        return com.dravivan.odr.user.api.util.sm4util.SM4Utils.decryptDataCbc(cipherText);
    }
}
