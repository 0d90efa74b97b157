/*
 * Models one party or agent in a suit and is filled from an incoming request through one of two
 * constructors. One copies a party request; the other copies an agent request. Both constructors
 * set the user and document-address sync statuses to INIT, and both keep the raw card type
 * alongside its mapped enum. Lombok generates the accessors, and equality and hashing ignore the
 * fields inherited from BaseObject.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SuitAgentUserRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitUserRequestDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 消息对于的用户
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class SuitUser extends BaseObject implements Serializable {

	private static final long serialVersionUID = 1095266488715899349L;

	/**
	 * 消息id
	 */
	private Long suitId;

	/**
	 * 第三方人员id
	 */
	private String thirdUserId;

	/**
	 * Only the party constructor fills this; the agent constructor stores the request's user type
	 * in agentUserType and leaves this null.
	 */
	private UserTypeEnums userType;

	/**
	 * 消息对于的用户类别 申请人
	 * 被申请人
	 */
	private SuitUserTypeEnums suitUserType;

	/**
	 * 证件类型
	 */
	private CertificateTypeEnums certificateType;

	/**
	 * 证件类型 crm
	 */
	private String cardType;

	/**
	 * 当事人证件号码
	 */
	private String certificateNo;

	/**
	 * 性别
	 */
	private SexEnums sex;

	/**
	 * 联系电话
	 */
	private String contactPhone;

	/**
	 * 地址邮编
	 */
	private String postcode;

	/**
	 * 常住地址
	 */
	private String permanentAddress;

	/**
	 * 联系电话
	 */
	private String mobilePhone;

	/**
	 * 名称
	 */
	private String name;

	/**
	 * 机构类别 字符串
	 */
	private String orgType;

	/**
	 * 组织机构码/证件号码
	 */
	private String orgCode;

	/**
	 * 企业注册号
	 */
	private String orgRegisterNo;

	/**
	 * 法定代表人
	 */
	private String orgLegalRepresentative;

	/**
	 * 被代理人用户id
	 */
	private Long agentParentUserId;

	/**
	 * 代理人类型
	 */
	private String agentType;

	/**
	 * 代理人身份
	 */
	private String agentIdentity;

	/**
	 * 律师所/法律援助中心
	 */
	private String lawoffice;

	/**
	 * 律师执业证号
	 */
	private String lawyerLicenseNo;

	/**
	 * Copied from the party request only, so it stays null for agents.
	 */
	private String docAddress;

	/**
	 * 用户同步状态
	 */
	private HuayuSyncStatusEnums userSyncStatus;

	/**
	 * 地址同步状态
	 */
	private HuayuSyncStatusEnums docAddressSyncStatus;


	private String thirdDocAddressId;

	/**
	 * 案件用户编号
	 */
	private Long caseUserId;


	/**
	 * 代理人类型
	 */
	private Integer agentUserType;

	/**
	 * 代理人关系
	 */
	private String partyRelation;

	/**
	 * Copied from the party request only.
	 */
	private String nation;
	/**
	 * 类型
	 */
	private Integer principalType;

	/**
	 * The caller chooses the party role instead of the request, so one request shape can serve
	 * several roles. Agent-only fields such as agentType, lawoffice and agentParentUserId stay
	 * null.
	 */
	public SuitUser(SuitUserTypeEnums suitUserType, SuitUserRequestDTO dto) {
		this.userType = dto.getUserType();
		this.suitUserType = suitUserType;
		this.cardType = dto.getCardType();
		// The raw string is kept in cardType as well as being mapped here, so the original input
		// survives whatever getCertificateType returns for it.
		this.certificateType = CertificateTypeEnums.getCertificateType(dto.getCardType());
		this.certificateNo = dto.getCertificateNo();
		this.sex = dto.getSex();
		this.contactPhone = dto.getContactPhone();
		this.postcode = dto.getPostcode();
		this.permanentAddress = dto.getPermanentAddress();

		this.mobilePhone = dto.getMobilePhone();
		this.name = dto.getName();
		this.orgType = dto.getOrgType();
		this.orgCode = dto.getOrgCode();
		this.orgRegisterNo = dto.getOrgRegisterNo();
		this.orgLegalRepresentative = dto.getOrgLegalRepresentative();

		this.docAddress = dto.getDocAddress();
		// A new record starts as INIT for both user and address sync.
		this.userSyncStatus = HuayuSyncStatusEnums.INIT;
		this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
		this.caseUserId = dto.getCaseUserId();
		this.nation = dto.getNation();
	}

	/**
	 * The role is fixed to AGENT. Party-only fields such as address, postcode and organisation
	 * data stay null.
	 */
	public SuitUser(SuitAgentUserRequestDTO agent) {
		this.name = agent.getName();
		this.agentType = agent.getAgentType();
		this.cardType = agent.getCardType();
		this.certificateType = CertificateTypeEnums.getCertificateType(agent.getCardType());
		this.certificateNo = agent.getCertificateNo();
		this.sex = agent.getSex();
		this.mobilePhone = agent.getMobilePhone();
		this.contactPhone = agent.getContactPhone();
		this.lawoffice = agent.getLawoffice();
		this.lawyerLicenseNo = agent.getLawyerLicenseNo();
		this.suitUserType = SuitUserTypeEnums.AGENT;
		this.userSyncStatus = HuayuSyncStatusEnums.INIT;
		this.docAddressSyncStatus = HuayuSyncStatusEnums.INIT;
		this.agentUserType = agent.getUserType();
		this.partyRelation = agent.getPartyRelation();
		this.principalType = agent.getPrincipalType();
		// For an agent, caseUserId holds the request's agentUserId rather than a caseUserId value.
		this.caseUserId = agent.getAgentUserId();
	}
}
