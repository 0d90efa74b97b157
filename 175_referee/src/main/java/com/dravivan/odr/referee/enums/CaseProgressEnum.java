/*
 * Defines the coarse stages of a case and builds a case's stage timeline. getCaseProgressList
 * calls setCaseProgress once per stage in a fixed sequence, and each call appends a
 * MediationCaseProgressDTO that is flagged as current when it matches the given stage.
 * CaseStatusEnum maps its detailed statuses onto these stages by the part of their names before
 * the first underscore.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

public enum CaseProgressEnum {
	/**
	 * 已转移
	 */
	TRANSFER("已转移"),
	/**
	 * 提交申请
	 */
	APPLY("提交申请"),
	/**
	 * 不予受理
	 */
	REFUSE("不予受理"),
	/**
	 * 等待调解
	 */
	WAIT("等待调解"),

	/**
	 * 撤回调解
	 */
	RETRACT("撤回调解"),

	/**
	 * 正在调解
	 */
	START("正在调解"),

	/**
	 * 调解失败
	 */
	FAIL("调解失败"),

	/**
	 * 调解成功
	 */
	SUCCESS("调解成功"),
	
	/**
	 * 调解终止
	 */
	TERMINATE("调解终止"),
	
	/**
	 * 撤回争议
	 */
	WITHDRAW("撤回争议");

	private String name;

	CaseProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * 获取案件流程
	 * 
	 * @param enumObj 当前正在所处状态
	 * @return
	 */
	public static  List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {
		// 需要存放的结果
		List<MediationCaseProgressDTO> lst = new ArrayList<>();

		// 所有案件进行阶段
		setCaseProgress(lst, APPLY, enumObj, 1, false);
		setCaseProgress(lst, REFUSE, enumObj, 2, true);
		setCaseProgress(lst, WAIT, enumObj, 3, false);
		setCaseProgress(lst, TRANSFER, enumObj, 4, true);
		setCaseProgress(lst, RETRACT, enumObj, 5, true);
		setCaseProgress(lst, START, enumObj, 6, false);
		setCaseProgress(lst, FAIL, enumObj, 7, true);
		setCaseProgress(lst, SUCCESS, enumObj, 8, false);
		// SUCCESS, TERMINATE and WITHDRAW share order 8 as alternative end stages.
		setCaseProgress(lst, TERMINATE, enumObj, 8, true);
		setCaseProgress(lst, WITHDRAW, enumObj, 8, true);

		return lst;
	}

	/**
	 * 填充案件流程
	 * 
	 * @param lst  结果集
	 * @param enumX 本方法填充的枚举对象
	 * @param enumY 前台给的枚举对象
	 * @return
	 */
	private static  List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX,
			CaseProgressEnum enumY, int order, Boolean hiddenFlag) {

		// 如果传入的是null
		Boolean flag = false;
		if (enumY != null)
			flag = enumX.name().equals(enumY.name());

		// The hidden argument works out to hiddenFlag && !flag, so a side-branch stage is unhidden
		// only when it is the current one. For example, a current stage of FAIL gives FAIL false
		// and REFUSE true. A null current stage leaves every flag false.
		MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(),(hiddenFlag && flag) ? false : hiddenFlag, flag, order);
		
		lst.add(caseProgressDTO);
		return lst;
	}

}
