/*
 * Holds one suit case record as a plain, serializable data carrier with no logic of its own:
 * source and type codes, court, applicant contact details, claims and execution basis, the review
 * outcome, and case numbers from the filing and online mediation systems. Lombok supplies all
 * accessors.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. equals and hashCode compare
 * only the fields declared here, not those inherited from BaseObject, because callSuper defaults
 * to false.
 */
@Data
public class TdhSuitResDTO extends BaseObject implements Serializable {


	/**
	 * The fixed UID keeps serialized instances readable after compatible field changes; altering
	 * it makes older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8505852806188065375L;

	/**
	 * 数据来源
	 */
	private Integer dataSource;

	/**
	 * 申请类型
	 */
	private String applyType;

	/**
	 * Boxed Integer, like dataSource and caseType, so it stays null when unset; unboxing it
	 * without a null check throws NullPointerException.
	 */
	private Integer insuranceAssociation;

	/**
	 * 关联诉讼调解案件序列号
	 */
	private Long mediateSeq;

	/**
	 * 案件类型
	 */
	private Integer caseType;

	/**
	 * 法院代码
	 */
	private String courtCode;

	/**
	 * 送达方式
	 */
	private String deliverWay;

	/**
	 * 申请身份
	 */
	private String filingIdentity;

	/**
	 * 适用程序
	 */
	private String applicableProcedure;

	/**
	 * 案件来源
	 */
	private String caseSource;

	/**
	 * 申请方案件号
	 */
	private String applicationCode;

	/**
	 * 申请人姓名
	 */
	private String applicantName;

	/**
	 * 申请人证件号
	 */
	private String applicantIdCard;

	/**
	 * 申请人手机号
	 */
	private String applicantMobile;

	/**
	 * 查询密码
	 */
	private String queryPassword;

	/**
	 * 争议金额
	 */
	private String suitAmount;

	/**
	 * 诉讼请求
	 */
	private String claims;

	/**
	 * 执行依据类型
	 */
	private String executionBasis;

	/**
	 * 执行依据号码
	 */
	private String executionBasisNum;

	/**
	 * 执行单位
	 */
	private String executionBasisUnit;

	/**
	 * 诉讼来源
	 */
	private String suitSource;

	/**
	 * 审查人
	 */
	private String examiner;

	/**
	 * 审查时间
	 */
	private Date reviewTime;

	/**
	 * 审查意见
	 */
	private String reviewOpinion;

	/**
	 * 审查原因
	 */
	private String reviewOpinionReason;

	/**
	 * 案件状态
	 */
	private String caseStatus;

	/**
	 * 在线诉讼调解系统案件流水号
	 */
	private String onlineSeq;

	/**
	 * 立案系统案件序列号
	 */
	private String filingSeq;

	/**
	 * 立案系统案号
	 */
	private String filingCaseNo;

}
