/*
 * Carries one agent's details in a request: agent and agency ids, applicant and agent type codes,
 * name, sex, phones, ID card number, authorization status and a temporary user id, all in nullable
 * wrapper types.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the eleven fields in declaration order, so adding or moving a
 * field changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentInfoReqDTO implements Serializable {

	private static final long serialVersionUID = 4715011664764298788L;
	
	/**
	 * 代理人id
	 */
	private Long agentPersonId;

	/**
	 * 代理机构id
	 */
	private Long agentId;

	/**
	 * 申请人類型
	 */
	private String caseUserType;
	
	/**
	 * 代理人類別
	 */
	private String agentType;

	/**
	 * 姓名
	 */
	private String agentName;

	/**
	 * 性别
	 */
	private String agentSex;

	/**
	 * 电话
	 */
	private String agentPhone;

	/**
	 * 代理人身份证号码
	 */
	private String agentIdCard;

	/**
	 * 固定电话
	 */
	private String agentTelephone;
	/**
	 * 授权状态
	 */
	private Integer authStatus;
	/**
	 * 临时用户Id
	 */
	private String userTempId;

}
