/*
 * Hashes a password by appending a fixed salt and taking the lowercase hex MD5 digest. Matching
 * re-hashes the plain text and compares the two strings.
 */
package com.dravivan.odr.user.api.common.utils;

import org.springframework.util.DigestUtils;

public class PassWordUtil {

    private static final String SALT = "PASSWORD_SALT_PLACEHOLDER";

    public static String encodePassWord(String passWord) {
        passWord = passWord + SALT;
        String md5Password = DigestUtils.md5DigestAsHex(passWord.getBytes());
        return md5Password;
    }

    public static Boolean matches(String passWord, String encodePassWord) {
        return encodePassWord(passWord).equals(encodePassWord);
    }
}
