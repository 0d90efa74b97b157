/*
 * Carries one participant's details for a mediation meeting request: who they are, how to reach
 * them, auth status, order, agent data, and the meeting and organization ids. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString from these fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingUserInfoReqDTO implements Serializable {


	/**
	 * Fixed so Java serialization still reads this class after recompiles.
	 */
	private static final long serialVersionUID = -1958210225363402733L;

	private String meetingUserType;

	/**
	 * 调解人员
	 */
	private Long userId;

	/**
	 * 姓名
	 */
	private String userName;

	/**
	 * 联系方式
	 */
	private String mobilePhone;

	private String idCard;

	private Integer authStatus;

	private Integer userOrder;

	/**
	 * 用户类型 取值个人用户：P,企业用户：E调解员
	 */
	private String userType;

	/**
	 * 性别
	 */
	private String userSex;

	/**
	 * 代理方id
	 */
	private Long agentParentId;

	/**
	 * 代理方用户id（taro用userTempId）
	 */
	private String agentUserTempId;

	/**
	 * 代理方类型
	 */
	private String agentType;

	/**
	 * 代理方信息
	 */
	private String remark;

	private String expandAttribute;

	private Long mediationMeetingId;

	private Long orgId;

}
