package com.dravivan.odr.mastiff.domain.dto.requestdto.suit;

import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaveSuitRequestDTO implements Serializable {

	/**
	 * The fixed serialVersionUID keeps earlier serialized instances readable after compatible
	 * field changes; altering it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 2204757114565607086L;

	/**
	 * 繫件类型
	 */
	private SuitTypeEnums type;

	/**
	 * 法院名称
	 */
	private String courtName;

	/**
	 * 法院代码
	 */
	private String courtCode;

	/**
	 * 案件类型 枚举{0 民事案件 	1 刑事案件}
	 */
	private String caseType;

	/**
	 * 案件类型名称
	 */
	private String caseTypeName;

	/**
	 * 申请人
	 */
	private List<SuitUserRequestDTO> applicants;

	/**
	 * 被申请人
	 */
	private List<SuitUserRequestDTO> respondents;

	/**
	 * 案由代码
	 */
	private String causeCode;

	/**
	 * 案由名称
	 */
	private String causeName;

	/**
	 * 上诉类型 0 未知 1 一审 2 上诉 3 执行
	 */
	private String appeal;

	/**
	 * 纠纷类型 一级
	 */
	private String disputeType;

	/**
	 * 纠纷类型（代码）
	 */
	private String disputeTypeCode;

	/**
	 * 繫件附件
	 */
	private List<SuitAttachmentRequestDTO> attachments;

	/**
	 * 立案id
	 */
	private Long lawCaseId;

	/**
	 * 案件指标金额
	 */
	private Float targetAmount;

	/**
	 * 起诉书号
	 */
	private String suitNo;

	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 调解员id
	 */
	private Long mediatorId;

	/**
	 * 处理人 机构id
	 */
	private Long orgId;

	/**
	 * 申请人机构id 【申请调解机构id】
	 */
	private String applyUserId;

	/**
	 * 申请人机构名称
	 */
	private String applyUserName;
}
