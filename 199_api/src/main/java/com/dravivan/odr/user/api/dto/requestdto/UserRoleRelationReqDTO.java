/*
 * Links a user, whose ID is required, to the roles given in one string field.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserRoleRelationReqDTO implements Serializable {

	@NotNull(message = "{id.notBlank}")
	private Long userId;

	private String roleCodeList;

}
