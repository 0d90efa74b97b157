/*
 * Requests moving one or more cases to another organization, with a reason, role types and a
 * transfer type. Only the case list, the organization id and the reason carry validation
 * constraints.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "转移调解机构请求参数", description = "转移调解机构请求参数")
@Data
public class TransferMediationRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(notes = "案件id", required = true, example = "848")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private List<Long> caseId;
	
	@ApiModelProperty(notes = "组织机构id", required = true, example = "10045")
	@NotNull(message = "{organization.id.cannot.be.empty}")
	private Long orgId;

	@ApiModelProperty(notes = "转出原因", required = true,example = "身体不适")
	@NotBlank(message = "{please.select.the.reason}")
	private String detailRason;
	
	/**
	 * Swagger's required flag only marks the API docs; no constraint here checks this list.
	 */
	@ApiModelProperty(notes = "角色列表", required = true ,example = "ORG_MANAGE")
	private List<UserRoleEnum>  roleTypes;
	
	/**
	 * Free text with no validation.
	 */
	@ApiModelProperty(notes = "转移类型")
	private String transferType;
}
