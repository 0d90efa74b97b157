/*
 * Role search criteria, a role code and a role type, with Lombok-generated accessors and equality.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleSearchReqDTO implements Serializable {

	private String roleCode;

	private RoleTypeEnum roleTypeEnum;

}
