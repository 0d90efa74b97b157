/*
 * Answers a user lookup with an audit status, a mobile number and both a personal-info and an
 * enterprise-info part; person is true for a natural person and false for a legal entity.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * QueryUserInfoResDTO
 * </p>
 *
 */
@Data
public class QueryUserInfoResDTO implements Serializable {

	private static final long serialVersionUID = 1939993907517003148L;

	/**
	 * true为自然人（普通用户），false为法人
	 */
	private Boolean person;

	/**
	 * 审核状态
	 */
	private String auditStatus;

	/**
	 * 个人信息
	 */
	private CommonUserSearchResDTO personInfo;

	/**
	 * 企业信息
	 */
	private AuthenticationUserResDTO authenticationUserResDTO;

	/**
	 * 手机号
	 */
	private String mobilePhone;

}
