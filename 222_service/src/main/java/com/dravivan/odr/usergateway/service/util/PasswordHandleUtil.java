/*
 * Checks that a submitted password is non-blank, RSA-decrypts it when a key is given, and can then
 * require it to match the password format rule.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PasswordHandleUtil {
	private static final Logger log = LoggerFactory.getLogger(PasswordHandleUtil.class);

	@Resource
	private RSACoderUtil rsaCoderUtil;
	
	/**
	 * 用户密码处理方法
	 * @param publicKey
	 * @param password
	 * @param errorMessage
	 * @param checkPwdFormat
	 * @return
	 */
	public String decryptPassword(String publicKey, String password, String errorMessage, boolean checkPwdFormat) {
		// The blank check runs on the raw input before decryption, and errorMessage is reused for
		// both failures.
		this.checkPasswordNotNull(password, errorMessage);
		// With an empty publicKey the password is treated as already plain and checked as given.
		if (StringUtils.isNotEmpty(publicKey)) {
			password = this.rsaCoderUtil.decryptByPrivateKey(password, publicKey);
		}

		if (checkPwdFormat) {
			// 校验密码安全性
			AssertUtils.assertTrue(this.checkPasswordFormat(password), ErrorCode.ILLEGAL_PARAMETER, errorMessage);
		}
		return password;
	}

	/**
	 * 密码规则：
	 * 必须同时包括大写字母、小写字母和数字，不能包含空白字符
	 * 密码长度限制，最短8个字符，最长20个字符 
	 * @param password
	 * @return Boolean
	 */
	public Boolean checkPasswordFormat(String password) {
		//校验密码安全性
		Pattern pattern = 
			Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,20}");
		// The lookaheads demand at least one lowercase letter, one uppercase letter, one digit and
		// one non-whitespace character. matches() needs the whole string to be 8–20 non-whitespace
		// characters. "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase letter, and a
		// 21-character value fails.
		Matcher matcher = pattern.matcher(password);
		return matcher.matches();
	}

	/**
	 * 用户密码不能为空校验
	 * @param password
	 * @param message
	 */
	public void checkPasswordNotNull(String password,String message) {
		// isNotBlank rejects null, empty and whitespace-only values.
		AssertUtils.assertTrue(StringUtils.isNotBlank(password), ErrorCode.ILLEGAL_PARAMETER, message);
	}
}
