/*
 * Holds the details of an audit return for an API response: the applying organisation and user,
 * the reviewing organisation and reviewer, the review opinion, the detailed reason and the status.
 * Lombok generates the accessors plus an empty constructor and an all-fields constructor, whose
 * parameters follow the order in which the fields are declared.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取审核退回信息返回参数")
public class AuditInfoResponseDTO implements Serializable {
	
	@ApiModelProperty(notes = "id")
	private Long id;

	@ApiModelProperty(notes="申请机构")
	private String applyOrgName;

	@ApiModelProperty(notes="申请人")
	private String applyUserName;
	
	@ApiModelProperty(notes="审核机构id")
	private Long handleOrgId;

	@ApiModelProperty(notes="审核机构")
	private String handleOrgName;

	@ApiModelProperty(notes="审核人")
	private String handleUserName;

	@ApiModelProperty(notes="审核意见")
	private String auditDesc;

	@ApiModelProperty(notes="详细原因")
	private String reasonDetail;

	@ApiModelProperty(notes="审核状态")
	private String auditStatus;

}
