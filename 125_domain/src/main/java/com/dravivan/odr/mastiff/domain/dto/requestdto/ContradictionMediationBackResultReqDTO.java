/*
 * Holds one mediation result with its case ids on both sides, status and progress text, dispute
 * type, a location from province down to street, community and address, and lists of applicants,
 * respondents and files plus one mediator user. Lombok builds the accessors, equals, hashCode and
 * toString, an empty constructor and one taking every field in declaration order, so moving a
 * field changes that constructor's arguments.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 矛盾纠纷化解平台受理单位和调解组织调解结果反馈到法律服务平台DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContradictionMediationBackResultReqDTO implements Serializable {

	/**
	 * Fixed so stored or sent forms stay readable after compatible edits, and changing it makes
	 * old serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 88467908780601244L;
	/**
	 * 法律服务案件ID
	 */
	private Long caseId;
	/**
	 * 法律服务反馈结果
	 */
	private String lawCaseStatus;
	/**
	 * 法律服务反馈内容
	 */
	private String caseProgress;
	/**
	 * 矛盾纠纷化解平台案件跟进流程
	 */
	private String progressContent;
	/**
	 * 矛盾纠纷化解平台案件ID
	 */
	private String thirdCaseId;
	/**
	 * 调解组织
	 */
	private String mediationAgency;
	/**
	 * 调解员
	 */
	private String mediator;
	/**
	 * 矛盾纠纷化解平台案件编号
	 */
	private String caseNo;
	/**
	 * 纠纷类型code
	 */
	private String disputeTypeCode;
	/**
	 * 纠纷类型
	 */
	private String disputeTypeName;
	/**
	 * 当事人诉求
	 */
	private String appeal;
	/**
	 * 纠纷简述
	 */
	private String disputeContent;
	/**
	 * 省id
	 */
	private String provCode;
	/**
	 * 省名称
	 */
	private String provName;
	/**
	 * 市id
	 */
	private String cityCode;
	/**
	 * 市名称
	 */
	private String cityName;
	/**
	 * 区id
	 */
	private String areaCode;
	/**
	 * 区名称
	 */
	private String areaName;
	/**
	 * 街道id
	 */
	private String streetCode;
	/**
	 * 街道名称
	 */
	private String streetName;
	/**
	 * 社区id
	 */
	private String communityCode;
	/**
	 * 社区名称
	 */
	private String communityName;
	/**
	 * 详细地址
	 */
	private String address;
	/**
	 * 申请人信息
	 */
	private List<ContradictionMediationBackResultUserReqDTO> applicantList;
	/**
	 * 被申请人信息
	 */
	private List<ContradictionMediationBackResultUserReqDTO> respondentList;
	/**
	 * 附件信息
	 */
	private List<ContradictionMediationBackResultFileReqDTO> fileList;
	/**
	 * 调解员信息
	 */
	private ContradictionMediationBackResultUserReqDTO mediatorUser;

}
