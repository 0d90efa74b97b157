/*
 * Holds dispute detail values for a case request, and several of its setters change what they
 * receive before storing it. The origin is reduced to one of two codes and a blank amount becomes
 * "0". The area, level, crowd, loss and prevention setters ignore their argument and store a fixed
 * code. The involved-person count is derived from a whole case request rather than set from a
 * number.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import com.dravivan.framework.util.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FeiSuDisputeDetailInfoReqDTO implements Serializable {

	private Date acceptTime;
	
	private String caseAssess;

	private String caseOrigin;

	private int deadPersonNum;

	private String disputeAmount;

	private String disputeArea;

	private String disputeLevel;

	private String involveCrowd;

	private int involvedPersonNum;
	
	private String personLoss;

	private String preventIntensification;
	
	public void setCaseOrigin(String caseOrigin) {
		// Only the exact value "COMMON" gives the first code; any other input, null included,
		// falls to the court-guide code.
		if ("COMMON".equals(caseOrigin)) {
			this.caseOrigin = "PEOPLE_APPLy";
		} else {
			this.caseOrigin = "COURT_GUIDE";
		}
	}

	public void setDisputeAmount(String disputeAmount) {
		if (StringUtils.isBlank(disputeAmount)) {
			this.disputeAmount = "0";
		} else {
			this.disputeAmount = disputeAmount;
		}
	}

	public void setDisputeArea(String disputeArea) {
		this.disputeArea = "AREA_UNDER_JURISDICTION";
	}

	public void setDisputeLevel(String disputeLevel) {
		this.disputeLevel = "GENERAL_DISPUTES";
	}

	public void setInvolveCrowd(String involveCrowd) {
		this.involveCrowd = "INVOLVE_FOREIGN";
	}
	
	public void setInvolvedPersonNum(FeiSuCaseReqDTO feiSuCaseReqDTO) {
		// Each applicant and respondent counts as one plus the size of its agent list. For
		// example, two applicants with one and zero agents and one respondent with two agents give
		// 2+1+3=6. A null party list or agent list throws NullPointerException.
		int personNum = 0;
		// 申请人
		List<FeiSuCasePersonnelReqDTO> applicationAndAgentInfo = feiSuCaseReqDTO.getApplicationAndAgentInfo();
		// 被申请人
		List<FeiSuCasePersonnelReqDTO> respondentAndAgentInfo = feiSuCaseReqDTO.getRespondentAndAgentInfo();
		
		for (FeiSuCasePersonnelReqDTO fs : applicationAndAgentInfo) {
			personNum = personNum + fs.getAgentList().size();
			personNum++;
		}
		
		for (FeiSuCasePersonnelReqDTO fs : respondentAndAgentInfo) {
			personNum = personNum + fs.getAgentList().size();
			personNum++;
		}
		this.involvedPersonNum = personNum;
	}

	public void setPersonLoss(String personLoss) {
		this.personLoss = "MINOR_WOUND";
	}

	public void setPreventIntensification(String preventIntensification) {
		this.preventIntensification = "NOTHING";
	}


}
