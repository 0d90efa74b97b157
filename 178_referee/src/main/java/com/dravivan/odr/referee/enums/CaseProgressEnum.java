/*
 * Defines the coarse progress stages of a mediation case and turns them into an ordered timeline
 * of nine MediationCaseProgressDTO entries. getCaseProgressList calls setCaseProgress once per
 * stage, passing a fixed position and a default-hidden flag. The timeline order therefore comes
 * from those position numbers, not from the declaration order.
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
	TOFOURHEART("推至四心合一");

	private String name;

	CaseProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Passing null gives a timeline with no current stage, in which every stage marked
	 * default-hidden stays hidden.
	 */
	public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
		setCaseProgress(lst, APPLY, enumObj, 1, false);
		setCaseProgress(lst, REFUSE, enumObj, 2, true);
		setCaseProgress(lst, WAIT, enumObj, 3, false);
		setCaseProgress(lst, TRANSFER, enumObj, 4, true);
		setCaseProgress(lst, TOFOURHEART, enumObj, 5, true);
		setCaseProgress(lst, RETRACT, enumObj, 6, true);
		setCaseProgress(lst, START, enumObj, 7, false);
		setCaseProgress(lst, FAIL, enumObj, 8, true);
		setCaseProgress(lst, SUCCESS, enumObj, 9, false);
		return lst;
	}

	// 当前进度节点即使默认隐藏也要显示
	private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX,
			CaseProgressEnum enumY, int order, Boolean hiddenFlag) {
		Boolean flag = false;
		if (enumY != null) {
			flag = enumX.name().equals(enumY.name());
		}
		// The stage counts as current when its name equals the given stage's name. Example: with
		// current FAIL, the FAIL entry gets hidden false and matched true, while REFUSE keeps
		// hidden true and matched false.
		MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(), (hiddenFlag&&flag)?false:hiddenFlag, flag, order);
		lst.add(caseProgressDTO);
		return lst;
	}
}
