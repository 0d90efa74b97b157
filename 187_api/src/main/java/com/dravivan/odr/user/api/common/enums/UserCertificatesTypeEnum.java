/*
 * Certificate kinds, each with a label; searchUserCertificates in UserServiceSecondApi filters a
 * user's certificates by one.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserCertificatesTypeEnum {

	ID_CARD("身份证"),

	OTHER_CREDENTIAL("其他证书"),

	SIGN_CREDENTIAL("签名"),

	;

	private String name;

	private UserCertificatesTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
