/*
 * Prepares a submitted password. When a public key accompanies it, the RSA-encrypted value is
 * decrypted with the private key stored for that public key. The resulting plaintext is then
 * checked against the required format, and the caller's message is used when that check fails.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PasswordHandleUtil {

	private static final Logger log = LoggerFactory.getLogger(PasswordHandleUtil.class);

	@Resource
	private RSACoderUtil rsaCoderUtil;

	public String decryptPassword(PasswordFormatTypeEnum format, String publicKey, String password, String errorMessage) {
		// An empty public key means the password is taken as plaintext and is only format-checked.
		if (StringUtils.isNotEmpty(publicKey)) {
			password = rsaCoderUtil.decryptByPrivateKey(password, publicKey);
			log.info("password decrypted");
		}

		log.info("password format check");
		CommonPasswordValidateUtil.checkPasswordFormat(format, password, errorMessage);
		return password;
	}
}
