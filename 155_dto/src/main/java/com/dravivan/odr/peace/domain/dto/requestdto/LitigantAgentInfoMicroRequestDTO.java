/*
 * Request payload describing one agent in a mediation meeting, checked with Bean Validation and
 * described for Swagger, with Lombok @Data generating accessors, equals, hashCode and toString.
 * Several fields link the agent to the parties it represents through comma-separated strings.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.peace.common.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 代理人信息请求参数实体类
 * micro
 */
@ApiModel(description = "代理人信息请求参数实体类micro")
@Data
public class LitigantAgentInfoMicroRequestDTO implements Serializable {

	private static final long serialVersionUID = 5831190901824788444L;

	@ApiModelProperty(notes = "代理人姓名",required = true,example = "陈某某")
	@NotNull(message = "代理人姓名不能为空")
	@Size(max = 255,message = "代理人姓名过长")
	private String userName;

	@ApiModelProperty(notes = "代理人手机号",required = true,example = "13012345678")
	@NotNull(message = "代理人手机号不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$",message = "代理人手机号格式不正确")
	@Size(max = 11,message = "代理人手机号过长")
	private String mobilePhone;

	@ApiModelProperty(notes = "调解会议代理人类型",example = "APPLICANT_AGENT(申请人(原告)代理人), RESPONDENT_AGENT(被申请人(被告)代理人)")
	@NotNull(message = "用户类型不能为空")
	private MeetingUserTypeEnum meetingUserType;

	/**
	 * The example shows several IDs joined by commas in one string, and nothing here validates
	 * that format.
	 */
	@ApiModelProperty(notes = "被代理人用户临时ID列表列表",example = "13000000000,13000000001")
	private String agentParentUserTempIdList;

	@ApiModelProperty(notes = "代理人类型",example = "GENERAL_AGENT,PRIVILEGE_AGENT "
			+ "1律师 2基层法律服务工作者 3当事人的近亲属 4当事人的工作人员 5当事人所在社区推荐公民 6有关社会团体推荐的公民 7监护人")
	@NotNull(message = "代理人类型不能为空")
	private AgentTypeEnum agentType;

	@ApiModelProperty(notes = "用户临时ID")
	@NotNull(message = "用户临时ID不能为空")
	private String userTempId;

	@ApiModelProperty(notes = "代理人id")
	private Long userId;

	/**
	 * hidden = true keeps these fields out of the Swagger docs, but they are still bound and
	 * serialized like any other field.
	 */
	@ApiModelProperty(notes = "身份证号",hidden = true)
	private String idCard;

	@ApiModelProperty(notes = "认证状态",hidden = true)
	private Integer authStatus;

	@ApiModelProperty(notes = "前端参数临时ID",hidden = false)
	private Integer userOrder;

	@ApiModelProperty(notes = "被代理人手机号列表",hidden = false)
	private String agentParentPhoneList;

	@ApiModelProperty(notes = "被代理人用户id列表(ub表)",hidden = false)
	private String agentParentUserIdList;

	@ApiModelProperty(notes = "人员id,非userId")
	private Long personId;

    private Long agentParentId;

}
