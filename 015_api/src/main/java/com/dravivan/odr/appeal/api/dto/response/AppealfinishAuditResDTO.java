/*
 * Carries the review record of a request to finish an appeal. It links three identifiers: the
 * finish request itself, its work order and its mediation case. Alongside these sit the audit
 * outcome and opinion, the finishing method and reason, and descriptive attributes of the appeal.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * describe each field in the API docs.
 */
package com.dravivan.odr.appeal.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "办结审核信息返回参数")
public class AppealfinishAuditResDTO implements Serializable {

	private static final long serialVersionUID = -367327840540214316L;

	/**
	 * Identifies the finish request, not the work order; appealId and caseId below point to the
	 * work order and mediation case it belongs to.
	 */
	@ApiModelProperty(value = "办结申请id")
	private Long id;
	
	@ApiModelProperty(value = "工单id")
	private Long appealId;
	
	@ApiModelProperty(value = "调解案件id")
	private Long caseId;
	
	/**
	 * 审核状态 未审核/审核通过/审核不通过
	 */
	@ApiModelProperty(value = "审核状态(未审核/审核通过/审核不通过)")
	private String auditStatus;
	
	@ApiModelProperty(value = "审核意见")
	private String auditOpinion;
	
	@ApiModelProperty(value = "办结方式")
	private String endAppealStatusName;
	
	@ApiModelProperty(value = "原因")
	private String reasonType;
	
	@ApiModelProperty(value = "详细原因")
	private String detailReason;
	
	@ApiModelProperty(value = "诉求类型")
	private String appealType;
	
	@ApiModelProperty(value = "诉求难易度")
	private String difficultyType;
	
	@ApiModelProperty(value = "诉求难易度名称")
	private String difficultyTypeName;
	
	@ApiModelProperty(value = "诉求来源")
	private String creatorType;
	
	@ApiModelProperty(value = "诉求来源名称")
	private String creatorTypeName;
	
	@ApiModelProperty(value = "案件进度")
	private String caseProgress;
	
	@ApiModelProperty(notes = "审核通过类型（按平台要求结案，按宿解纷/苏解纷要求结案）")
	private String passType;
}
