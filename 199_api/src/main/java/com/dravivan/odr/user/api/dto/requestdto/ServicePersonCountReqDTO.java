/*
 * Serializable request holding a role code and five service area code fields, with getters,
 * setters, equals, hashCode and toString generated by @Data.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServicePersonCountReqDTO implements Serializable {

	private String roleCode;

	/**
	 * None of these area code fields has a validation constraint, so any of them may be null.
	 */
	private String serviceAreaCodeTwo;

	private String serviceAreaCodeFour;

	private String serviceAreaCodeSix;

	private String serviceAreaCodeNine;

	private String serviceAreaCodeTwelve;

}
