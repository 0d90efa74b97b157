/*
 * Serializable holder of a user's phone number, audit and authentication status, identity card,
 * name and organization details, with every value kept as a string.
 */
package com.dravivan.odr.usergateway.domain.dto.third.jishiban.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsbUserResponseDTO implements Serializable {

	private static final long serialVersionUID = 6939345368070730059L;

	private String userPhoneNo;

	private String auditStatus;
	private String authenticationType;
	private String idCard;

	private String userName;
	private String organizationName;

	private String organizationIdCard;

	private String organizationContactPhone;
}
