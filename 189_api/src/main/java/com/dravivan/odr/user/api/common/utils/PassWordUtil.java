/*
 * Turns a plain password into a stored form by appending a constant salt and taking the MD5 hex
 * digest, and checks a password by encoding it again and comparing strings.
 */
package com.dravivan.odr.user.api.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.util.DigestUtils;

/**
 * 密码加密转换
 */
public class PassWordUtil {

    /**
     * 盐值
     */
    private static final String SALT = "SALT_PLACEHOLDER";

    /**
     * 对前端传递过来的密码进行加密转换
     */
    public static String encodePassWord(String passWord) {

        passWord = passWord + SALT;

        // The bytes come from the platform default charset; the result is always 32 lowercase hex
        // characters.
        String md5Password = DigestUtils.md5DigestAsHex(passWord.getBytes());

        return md5Password;
    }
    
    /**
     * 密码比对
     */
    public static Boolean matches(String passWord, String encodePassWord) {
        // Returns false when the stored value is null; a null password is concatenated as the text
        // "null" rather than failing.
        return encodePassWord(passWord).equals(encodePassWord);
    }

    /**
     * Times one encoding of a sample password, then prints the hash, its length and whether it
     * matches its own encoding.
     */
    public static void main(String[] args) {
        String password = "88888888";
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS");
        System.out.println("加密开始时间=" + df.format(LocalDateTime.now()));
        String aaa = PassWordUtil.encodePassWord(password);
        System.out.println("加密开始结束=" + df.format(LocalDateTime.now()));
        Boolean bol = PassWordUtil.matches(password, PassWordUtil.encodePassWord(password));
        System.out.println("加密码==" + aaa + ",leng=" + aaa.length());
        System.out.println("对比结果=="+bol);
    }
}
