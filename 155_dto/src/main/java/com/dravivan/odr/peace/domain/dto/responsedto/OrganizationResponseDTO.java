/*
 * Exposes just an organization's id and name, copied from the user service's organization DTO.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "机构相关信息返回参")
@Data
public class OrganizationResponseDTO implements Serializable {

	private static final long serialVersionUID = -7971457013070137068L;

	@ApiModelProperty("机构id")
	private Long orgId;
	
	@ApiModelProperty("机构名称")
	private String orgName;
	
	/**
	 * Copies only the id and the name, and a null argument throws NullPointerException.
	 */
	public OrganizationResponseDTO(OrganizationResDTO organizationResDTO) {
		this.orgId= organizationResDTO.getId();
		this.orgName = organizationResDTO.getName();
	}

	/**
	 * This is needed because declaring any constructor removes Java's implicit no-arg one.
	 */
	public OrganizationResponseDTO() {
		
	}
}
