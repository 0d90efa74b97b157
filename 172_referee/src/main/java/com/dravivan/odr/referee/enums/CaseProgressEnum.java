/*
 * Case progress states with Chinese labels, plus a builder that turns a chosen state into a fixed
 * nine-step timeline of progress DTOs, flagging the chosen step.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

public enum CaseProgressEnum {
	TRANSFER("已转移"),
	APPLY("提交申请"),
	REFUSE("不受理"),
	WAIT("调解开始"),
	RETRACT("撤回调解"),
	START("正在调解"),
	FAIL("调解失败"),
	SUCCESS("调解成功"),
	WITHDRAW_WAIT_ASSIGN("退回待分配"),
	DEADLINE_COMING_SOON("即将超期"),
	WAIT_CONFIRM("待受理"),
	BEGIN("调解开始"),
	WAIT_ASSGIN("待分配"),
    INNER_ORG_WAIT_ASSGIN("内部待分配"),
    EXCLUDE_INNER_ORG_WAIT_ASSGIN("委托委派待分配"),
	JUDICIAL_CONFIRM_APPLY("申请了司法确认");

	private String name;

	CaseProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Steps 1 and 2 are never hidden; steps 3 to 9 are hidden unless current. A null state, or one
	 * outside these nine, leaves every step non-current.
	 */
	public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
		setCaseProgress(lst, APPLY, enumObj, 1, false);
		setCaseProgress(lst, WAIT_CONFIRM, enumObj, 2, false);
		setCaseProgress(lst, REFUSE, enumObj, 3, true);
		setCaseProgress(lst, WAIT, enumObj, 4, true);
		setCaseProgress(lst, TRANSFER, enumObj, 5, true);
		setCaseProgress(lst, RETRACT, enumObj, 6, true);
		setCaseProgress(lst, START, enumObj, 7, true);
		setCaseProgress(lst, FAIL, enumObj, 8, true);
		setCaseProgress(lst, SUCCESS, enumObj, 9, true);
		return lst;
	}

	// 当前进度节点即使默认隐藏也显示出来
	private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX, CaseProgressEnum enumY, int order, Boolean hiddenFlag) {

		Boolean flag = false;
		if(enumY != null) {
			flag = enumX.name().equals(enumY.name());
		}
		// Hidden turns false only when the step is both hideable and current. With START passed,
		// step 7 gets hidden false and current true, while FAIL stays hidden.
		MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(),
				hiddenFlag && flag ? false : hiddenFlag, flag, order);
		lst.add(caseProgressDTO);
		return lst;
	}
}
