/*
 * Returns the user ID and whether the account was auto-registered when an ODR account is set up
 * while adding a mediation case.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 在新增调解案件时，用来帮ODR账号注册的DTO
 * </p>
 */
@Data
public class CaseUserRegisterResDTO implements Serializable {

	private static final long serialVersionUID = -3140299557834394068L;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 是否自动注册
	 */
	private Boolean isAutoRegist;

}
