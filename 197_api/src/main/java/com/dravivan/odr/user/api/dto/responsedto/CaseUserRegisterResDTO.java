/*
 * Serializable response carrying a user id, an auto-registration flag and a person-type string,
 * with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseUserRegisterResDTO implements Serializable {
	private Long userId;
	private Boolean isAutoRegist;
	private String personType;
	
}
