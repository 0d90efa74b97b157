/*
 * Builds the ordered progress timeline for a mediation case, marking the current step and hiding
 * optional branch steps unless the case is at that step.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

public enum CaseProgressEnum {
	TRANSFER("已转移"),
	APPLY("提交申请"),
	REFUSE("不受理"),
	WAIT("等待调解"),
	RETRACT("撤回调解"),
	START("正在调解"),
	FAIL("调解失败"),
	SUCCESS("调解成功"),
    SUIT("申请诉讼"),
    JUDICIAL("申请司法确认");

	private String name;
	
	private CaseProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Adds eight steps in fixed order 1 to 8; SUIT and JUDICIAL never appear. With FAIL as
	 * current, FAIL at order 7 is visible and current while REFUSE, TRANSFER and RETRACT stay
	 * hidden; null marks no step current.
	 */
	public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum caseProgressEnum) {
		List<MediationCaseProgressDTO> lst = new ArrayList<MediationCaseProgressDTO>();
		setCaseProgress(lst, APPLY, caseProgressEnum,1,false);
		setCaseProgress(lst, REFUSE, caseProgressEnum,2,true);
		setCaseProgress(lst, WAIT, caseProgressEnum,3,false);
		setCaseProgress(lst, TRANSFER, caseProgressEnum,4,true);
		setCaseProgress(lst, RETRACT, caseProgressEnum,5,true);
		setCaseProgress(lst, START, caseProgressEnum,6,false);
		setCaseProgress(lst, FAIL, caseProgressEnum,7,true);
		setCaseProgress(lst, SUCCESS, caseProgressEnum,8,false);
		return lst;
	}

	// a hideable step is shown when it is the current one
	private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX, CaseProgressEnum enumY,int order,Boolean hiddenFlag) {
		Boolean flag = false;
		if(null != enumY){
			// Matching names means the same constant, so only the current step gets flag true.
			flag = enumX.name().equals(enumY.name());
		}
		MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(),hiddenFlag && flag==true?false:hiddenFlag,flag,order);
		lst.add(caseProgressDTO);
		return lst;
	}
}
