/*
 * Carries an edit-case request and turns incoming labels into fixed codes as they are set. The
 * dispute type is matched by keyword, and the mediation type by comparing the input with
 * MediationTypeEnum constants. Everything else, including the nested location, detail, personnel
 * and attachment objects, is stored as given through Lombok's @Data accessors.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FeiSuEditCaseReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String opreation;
	
	private String citeCaseId;

	private String caseId;

	private String applicantAppeal;

	private String disputeDetail;

	private String disputeType;

	private String mediationType;

	private FeiSuDisputeLocationReqDTO disputeLocation;
	
	private FeiSuEditDisputeDetailInfoReqDTO disputeDetailInfo;
	
	private List<FeiSuEditCasePersonnelReqDTO> casePersonList;

	private List<FeiSuEditFileReqDTO> annexInfos;
	
	public void setDisputeType(String disputeType) {
		// Keywords are tested in order and the first substring hit wins, so a value containing
		// both "婚姻" and "合同" becomes MARRIAGE_AND_FAMILY. A null argument throws
		// NullPointerException on contains, and a value matching no keyword gives OTHER_DISPUTES.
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
		} else if (disputeType.contains("损害")) {
			this.disputeType = "DAMAGE_COMPENSATION";
		} else if (disputeType.contains("山林")) {
			this.disputeType = "MOUNTAIN_FORESTS";
		} else if (disputeType.contains("征地")) {
			this.disputeType = "EXPROPRIATION_AND_DEMOLITION";
		} else if (disputeType.contains("环境")) {
			this.disputeType = "ENVIRONMENTAL_POLLUTION";
		} else if (disputeType.contains("农民工")) {
			// This check comes before "劳动争议", so a value containing both keywords maps to
			// WAGE_ARREARS.
			this.disputeType = "WAGE_ARREARS";
		} else if (disputeType.contains("劳动争议")) {
			this.disputeType = "OTHER_LABOUR_DISPUTES";
		} else if (disputeType.contains("旅游")) {
			this.disputeType = "TOURIST_DISPUTES";
		} else if (disputeType.contains("电子")) {
			// This check comes before "消费", so a value containing both keywords maps to
			// ELECTRONIC_COMMERCE_DISPUTES.
			this.disputeType = "ELECTRONIC_COMMERCE_DISPUTES";
		} else if (disputeType.contains("消费")) {
			this.disputeType = "OTHER_CONSUMER_DISPUTES";
		} else if (disputeType.contains("交通")) {
			this.disputeType = "ROAD_TRAFFIC_ACCIDENTS";
		} else if (disputeType.contains("物业")) {
			this.disputeType = "PROPERTY_DISPUTES";
		} else {
			this.disputeType = "OTHER_DISPUTES";
		}
	}
	
	public void setMediationType(String caseType) {
		// The input must equal the constant's toString() exactly. Null, a different letter case or
		// any constant not listed here falls through to QUICK_APPLY.
		if (MediationTypeEnum.PEOPLE_MEDIATION.toString().equals(caseType)) {
			this.mediationType = "PEOPLE_MEDIATE";
		} else if (MediationTypeEnum.ADMINISTRATION_MEDIATION.toString().equals(caseType)) {
			this.mediationType = "ADMINISTRATION";
		} else if (MediationTypeEnum.LAWYER_MEDIATION.toString().equals(caseType)) {
			this.mediationType = "LAWER_MEDIATE";
		} else if (MediationTypeEnum.ADMINISTRATIVE_RECONSIDERATION.toString().equals(caseType)) {
			this.mediationType = "ADMINISTRATION_RE_DISCUSS";
		} else if (MediationTypeEnum.ADMINISTRATIVE_ADJUDICATION.toString().equals(caseType)) {
			this.mediationType = "ADMINISTRATION_JUDGE";
		} else if (MediationTypeEnum.NOTARIZATION.toString().equals(caseType)) {
			this.mediationType = "FAIR_MEDIATE";
		} else if (MediationTypeEnum.ARBITRATION.toString().equals(caseType)) {
			this.mediationType = "ARBITRATE";
		} else {
			this.mediationType = "QUICK_APPLY";
		}
	}
}
