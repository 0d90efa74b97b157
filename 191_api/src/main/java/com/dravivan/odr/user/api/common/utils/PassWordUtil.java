/*
 * Hashes a password by appending a fixed salt and taking Spring's MD5 hex digest, and matches
 * re-hashes the plain text and compares the strings. main times one encoding and prints the hash,
 * its length and the match result.
 */
package com.dravivan.odr.user.api.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.util.DigestUtils;

public class PassWordUtil {

	private static final String SALT = "PLACEHOLDER_SALT";
	/**
	 * 密码拼接盐值后取MD5十六进制摘要
	 */
	public static String encodePassWord(String passWord){
		passWord +=SALT;
		// getBytes uses the JVM default charset, so non-ASCII passwords hash differently across
		// charsets.
		return DigestUtils.md5DigestAsHex(passWord.getBytes());
	}
	public static Boolean matches(String passWord, String encodePassWord){
		// A null stored hash yields false, and a null password is concatenated as the text "null"
		// instead of failing.
		return encodePassWord(passWord).equals(encodePassWord);
	}
	
	
	public static void main(String[] args) {
		final String password = "88888888";
		DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS");
		System.out.println("加密开始时间=" + df.format(LocalDateTime.now()));
		final String encodedPassword = encodePassWord(password);
		System.out.println("加密开始结束=" + df.format(LocalDateTime.now()));
		final Boolean matched = matches(password, encodePassWord(password));
		// The MD5 hex digest is always 32 characters long.
		System.out.println("加密码==" + encodedPassword +",leng=" + encodedPassword.length());
		System.out.println("对比结果==" + matched);
	}
}
