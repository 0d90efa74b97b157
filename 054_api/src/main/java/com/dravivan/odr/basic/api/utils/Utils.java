/*
 * Converts strings to and from Base64 text using Commons Codec, turning text to bytes and back
 * with the platform default charset; null input throws NullPointerException.
 */
package com.dravivan.odr.basic.api.utils;

import org.apache.commons.codec.binary.Base64;

public class Utils {
    
    public static String encodeBase64(String encode) {
        byte[] encodeBase64 = Base64.encodeBase64(encode.getBytes());
        return new String(encodeBase64);
    }
    
    public static String decodeBase64(String encode) {
        byte[] decodeBase64 = Base64.decodeBase64(encode.getBytes());
        return new String(decodeBase64);
    }
}
