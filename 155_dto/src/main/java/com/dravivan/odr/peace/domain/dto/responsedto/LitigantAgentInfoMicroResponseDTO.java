/*
 * Describes one agent of a mediation party in API responses. Lombok's @Data supplies accessors,
 * equals, hashCode and toString. No constructor is declared, so only the implicit no-arg one
 * exists and instances are filled through setters.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.common.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel(description = "代理人信息")
@Data
public class LitigantAgentInfoMicroResponseDTO {

	@ApiModelProperty(notes = "代理人姓名", required = true, example = "陈某某")
	private String userName;

	@ApiModelProperty(notes = "代理人手机号", required = true, example = "13900000000")
	private String mobilePhone;

	@ApiModelProperty(notes = "调解会议代理人类型", example = "APPLICANT_AGENT(申请人(原告)代理人), RESPONDENT_AGENT(被申请人(被告)代理人)")
	private MeetingUserTypeEnum meetingUserType;

	/**
	 * Several related ids travel as one delimited String, as the example's comma-separated values
	 * show, so callers split it themselves.
	 */
	@ApiModelProperty(notes = "被代理人用户临时ID列表列表", example = "13000000000,13000000001")
	private String agentParentUserTempIdList;

	@ApiModelProperty(notes = "代理人类型", example = "GENERAL_AGENT,PRIVILEGE_AGENT "
			+ "1律师 2基层法律服务工作者 3当事人的近亲属 4当事人的工作人员 5当事人所在社区推荐公民 6有关社会团体推荐的公民 7监护人")
	private AgentTypeEnum agentType;

	@ApiModelProperty(notes = "用户临时ID")
	private String userTempId;

	@ApiModelProperty(notes = "代理人id")
	private Long userId;

	/**
	 * hidden = true only drops idCard and authStatus from the Swagger docs; the fields remain part
	 * of the object and its generated methods.
	 */
	@ApiModelProperty(notes = "身份证号", hidden = true)
	private String idCard;

	@ApiModelProperty(notes = "认证状态", hidden = true)
	private Integer authStatus;

	@ApiModelProperty(notes = "前端参数临时ID", hidden = false)
	private Integer userOrder;

	@ApiModelProperty(notes = "被代理人手机号列表", hidden = false)
	private String agentParentPhoneList;

	@ApiModelProperty(notes = "被代理人用户id列表(mmu表)", hidden = false)
	private Long agentParentId;

	@ApiModelProperty(notes = "被代理人用户id列表(ub表)", hidden = false)
	private String agentParentUserIdList;

	@ApiModelProperty(notes = "人员id,非userId")
	private Long personId;

}
