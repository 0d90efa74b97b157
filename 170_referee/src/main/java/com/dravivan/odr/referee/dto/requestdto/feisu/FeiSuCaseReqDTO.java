/*
 * Holds one case request as a serializable bean: the mediation organization, the parties and their
 * agents, the dispute details and location, and lists of evidence, identity and other files.
 * Lombok generates most accessors. The two hand-written setters turn dispute type and case type
 * into fixed code strings when they are assigned, so the getters return those codes rather than
 * the raw input.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok does not generate a setter that is already declared, so any caller or setter-based
 * deserializer uses setDisputeType and setCaseType below.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class FeiSuCaseReqDTO implements Serializable {
	
	private static final long serialVersionUID = 6648502096059245015L;

	/**
	 * 调解组织-机构备案
	 */
	private String mediationOrganization;
	/**
	 * 引用案源id
	 */
	private Long citeCaseId;
	/**
	 * 行政机关名称
	 */
	private String transferAgencyName;
	/**
	 *行政机关社会信用代码
	 */
	private String transferAgencyCode;
	/**
	 * 申请人诉求
	 */
	private String applicantAppeal;
	/**
	 * 当事人和代理人信息
	 */
	private List<FeiSuCasePersonnelReqDTO> applicationAndAgentInfo;
	/**
	 * 被申请人及代理人信息
	 */
	private List<FeiSuCasePersonnelReqDTO> respondentAndAgentInfo;
	/**
	 * 纠纷详情
	 */
	private String disputeDetail;
	/**
	 * 纠纷详细信息
	 */
	private FeiSuDisputeDetailInfoReqDTO disputeDetailInfo;
	/**
	 * 纠纷地点
	 */
	private FeiSuDisputeLocationReqDTO disputeLocation;
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	/**
	 * 证据列表
	 */
	private List<FeiSuFileReqDTO> evidenceList;
	/**
	 * 身份证明材料列表
	 */
	private List<FeiSuFileReqDTO> identityCertificate;
	/**
	 * 其他附件
	 */
	private List<FeiSuFileReqDTO> otherAnnex;
	/**
	 *来源 
	 */
	private String caseOrigin;
	/**
	 * 调解类型
	 */
	private String mediationType;
	/**
	 * 机构备案名称
	 */
	private String registerOrg;
	/**
	 * 登记机构用户名称
	 */
	private String registerUserName;
	/**
	 * 案件类型
	 */
	private String caseType;

	/**
	 * Tests substrings in this fixed order and keeps the first match; for example "合同损害赔偿"
	 * contains both 合同 and 损害 and becomes CONTRACT_DISPUTE. Text that matches nothing, including
	 * an empty string, becomes OTHER_DISPUTES. A null argument throws NullPointerException from
	 * contains.
	 */
	public void setDisputeType(String disputeType) {
		if (disputeType.contains("婚姻")) {
			this.disputeType = "MARRIAGE_AND_FAMILY";
		} else if (disputeType.contains("邻")) {
			this.disputeType = "NEIGHBORHOOD";
		} else if (disputeType.contains("宅基地")) {
			this.disputeType = "REAL_ESTATE_AND_HOMESTEAD";
		} else if (disputeType.contains("合同")) {
			this.disputeType = "CONTRACT_DISPUTE";
		} else if (disputeType.contains("生产")) {
			this.disputeType = "PRODUCTION_AND_OPERATION";
		}else if (disputeType.contains("损害")) {
			this.disputeType = "DAMAGE_COMPENSATION";
		}else if (disputeType.contains("山林")) {
			this.disputeType = "MOUNTAIN_FORESTS";
		}else if (disputeType.contains("征地")) {
			this.disputeType = "EXPROPRIATION_AND_DEMOLITION";
		}else if (disputeType.contains("环境")) {
			this.disputeType = "ENVIRONMENTAL_POLLUTION";
		}else if (disputeType.contains("农民工")) {
			// Checked before 劳动争议, so text containing both maps to WAGE_ARREARS.
			this.disputeType = "WAGE_ARREARS";
		}else if (disputeType.contains("劳动争议")) {
			this.disputeType = "OTHER_LABOUR_DISPUTES";
		}else if (disputeType.contains("旅游")) {
			this.disputeType = "TOURIST_DISPUTES";
		}else if (disputeType.contains("电子")) {
			// Checked before 消费, so a value such as "电子商务消费纠纷" maps here rather than to
			// OTHER_CONSUMER_DISPUTES.
			this.disputeType = "ELECTRONIC_COMMERCE_DISPUTES";
		}else if (disputeType.contains("消费")) {
			this.disputeType = "OTHER_CONSUMER_DISPUTES";
		}else if (disputeType.contains("交通")) {
			this.disputeType = "ROAD_TRAFFIC_ACCIDENTS";
		}else if (disputeType.contains("物业")) {
			this.disputeType = "PROPERTY_DISPUTES";
		} else {
			this.disputeType = "OTHER_DISPUTES";
		}
	}
	
	/**
	 * Needs an exact match with the toString value of a MediationTypeEnum constant. Unlike
	 * setDisputeType, a null argument does not throw: null and any unmatched text fall through to
	 * QUICK_APPLY.
	 */
	public void setCaseType(String caseType) {
		if(MediationTypeEnum.PEOPLE_MEDIATION.toString().equals(caseType)) {
			this.caseType = "PEOPLE_MEDIATE";
		}else if(MediationTypeEnum.ADMINISTRATION_MEDIATION.toString().equals(caseType)) {
			this.caseType = "ADMINISTRATION";
		}else if(MediationTypeEnum.LAWYER_MEDIATION.toString().equals(caseType)) {
			this.caseType = "LAWER_MEDIATE";
		}else if(MediationTypeEnum.ADMINISTRATIVE_RECONSIDERATION.toString().equals(caseType)) {
			this.caseType = "ADMINISTRATION_RE_DISCUSS";
		}else if(MediationTypeEnum.ADMINISTRATIVE_ADJUDICATION.toString().equals(caseType)) {
			this.caseType = "ADMINISTRATION_JUDGE";
		}else if(MediationTypeEnum.NOTARIZATION.toString().equals(caseType)) {
			this.caseType = "FAIR_MEDIATE";
		}else if(MediationTypeEnum.ARBITRATION.toString().equals(caseType)) {
			this.caseType = "ARBITRATE";
		} else {
			this.caseType = "QUICK_APPLY";
		}
	}
}
