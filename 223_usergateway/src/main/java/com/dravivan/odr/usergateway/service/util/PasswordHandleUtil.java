/*
 * Validates user passwords. decryptPassword checks the value is not blank, RSA-decrypts it with
 * rsaCoderUtil when a key is given, then passes the result to checkPasswordFormat. That method
 * rejects any password containing an entry from a weak-password list on the classpath, then
 * requires a pattern match. Each failure is raised through AssertUtils with an enum code.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.APIResultMoreCodeEnums;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.TreeUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.xmlbeans.impl.jam.provider.ResourcePath;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PasswordHandleUtil {

	private static final Logger log = LoggerFactory.getLogger(PasswordHandleUtil.class);

	@Resource
	private RSACoderUtil rsaCoderUtil;

	/**
	 * 对公钥密码解密
	 *
	 * @return
	 */
	public String decryptPassword(String publicKey, String password, String isNotBlankMessage) {
		// 先判断password是否为空
		checkPasswordNotNull(password, isNotBlankMessage);
		// 解密后的password
		String pwd = password;
		// With an empty key, the password is taken as already plain text.
		if (StringUtils.isNotEmpty(publicKey)) {
			pwd = rsaCoderUtil.decryptByPrivateKey(password, publicKey);
		}

		/*
		 * 判断是否符合规则, 要求：不含弱密码，长度8~20个字符，至少一个大写+至少一个小写+至少一个数字
		 */
		checkPasswordFormat(pwd, isNotBlankMessage);
		return pwd;
	}

	/**
	 * 密码格式校验
	 *
	 * @param password
	 */
	public void checkPasswordFormat(String password, String message) {
		Boolean weakCipherBoo = true;
		// If the resource is not found, the weak-list check is skipped and weakCipherBoo stays
		// true.
		URL url = ResourcePath.class.getResource("/weakCipher.txt");
		if (url != null) {
			String path = url.getPath();
			List<String> weakCipherList = new ArrayList<>();
			// 数组某个字段元素是否在符合的密码内
			weakCipherList = TreeUtils.readTxtFile(path, "utf-8");
			for (String weakCipher : weakCipherList) {
				// This is substring matching, so an entry "1234" rejects "Abcd12345".
				if (password.contains(weakCipher)) {
					weakCipherBoo = false;
					break;
				}
			}
		}

		AssertUtils.assertTrue(weakCipherBoo, APIResultMoreCodeEnums.USER_PASSWORD_LOW_ALLOW,
				APIResultMoreCodeEnums.USER_PASSWORD_LOW_ALLOW.desc());

		// 校验密码格式是否合法
		final Pattern pattern = Pattern
				.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,20}");
		// The pattern needs a lowercase letter, an uppercase letter and a digit. The whole value
		// must be 8 to 20 non-whitespace characters, so "Abcdef12" matches while "abcdef12" and
		// "Abc 1234x" fail.
		final Matcher matcher = pattern.matcher(password);
		Boolean patternBoo = matcher.matches();

		log.error(" weakCipherBoo: {} patternBoo: {}", weakCipherBoo.toString(), patternBoo.toString());
		AssertUtils.assertTrue(patternBoo, APIResultMoreCodeEnums.USER_PASSWORD_NOT_ALLOW,
				APIResultMoreCodeEnums.USER_PASSWORD_NOT_ALLOW.desc());

	}

	/**
	 * 密码是否存在
	 *
	 * @param password
	 */
	public void checkPasswordNotNull(String password, String message) {
		// The caller's message becomes the error text.
		AssertUtils.assertTrue(StringUtils.isNotBlank(password), ErrorCode.ILLEGAL_PARAMETER, message);
	}

}
