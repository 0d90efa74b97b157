package com.dravivan.odr.peace.im.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class MediationMeetingUsersInfoReqDTO implements Serializable {

	private static final long serialVersionUID = -1958210225363402733L;
	/**
	 * 调解会场ID (用户关联的会场ID)
	 */
	private Long mediationMeetingId;

	/**
	 * 与会人类型
	 */
	private String meetingUserType;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 用户姓名
	 */
	private String userName;

	/**
	 * 手机号
	 */
	private String mobilePhone;

	/**
	 * 身份证号,组织机构统一社会信用代码
	 */
	private String idCard;

	/**
	 * 实名认证状态
	 */
	private Integer authStatus;

	/**
	 * 发言顺序
	 */
	private Integer userOrder;

	/**
	 * 用户类型
	 */
	private String userType;

	/**
	 * 性别
	 */
	private String userSex;

	/** 代理人父级用户id **/
	private Long agentParentId;

	/** 代理人临时id */
	private String agentUserTempId;

	/** 代理类型 **/
	private String agentType;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 用户个人类，组织认证信息
	 */
	private String expandAttribute;
	
	/**
	 * 主体企业名称
	 */
	private String orgName;
	
	/**
	 * 主体组织Id
	 */
	private Long orgId;
}
