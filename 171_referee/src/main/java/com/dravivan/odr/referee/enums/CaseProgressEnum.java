/*
 * Lists the stages a case moves through and builds the step list behind a case's progress display.
 * Each list builder chooses a negotiation, arbitration or mediation track from the prefix of the
 * current stage's name. It then calls setCaseProgress once per step, in display order, to append a
 * step carrying its order number and a flag marking the current step. getEndProgress gives the
 * names of the stages treated as finished.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum CaseProgressEnum {
	ACCEPT("已受理"),// 案件已经受理
    UNSUBMIT("未提交"), //保存草稿
    TRANSFER("已转移"), //调解申请移交人民调解 
	APPLY("调解申请"),// 案件调解申请阶段
	REFUSE("不受理"), //法院不受理
	WAIT("等待调解"),// 等待中调中心受理
	RETRACT("撤回调解"),// 撤回调解申请
	START("调解"),// 中调中心已受理调解申请，开始调解
	FAIL("调解失败"),// 调解失败
	SUCCESS("调解成功"),// 调解成功
	MEDIATE_OVER("调解结束"),// 调解结束
	END("结束"),
	WAITPAY("待缴费"),// 待缴费
	
	WAIT_CONFIRM("待受理"),//申请已调解，待机构受理
	SUCCESS_CONFIRM("已受理"),//机构已受理
	
	APPLICANT_REGISTER_TIP("登记费"),
	APPLICANT_PAY_TIP("费用缴纳"),
	APPLICANT_RESIDUE_TIP("剩余费用"),
	AGREE_MEDIATE("确认调解"),
	
	RESPONDENT_REGISTER_TIP("登记费"),
	RESPONDENT_RESIDUE_TIP("费用结算"),
	
	WAIT_ASSIGN("分配中立专家"),
	APPLY_ACCEPT("机构受理"),
	WAIT_MEDIATOR_ACCEPT("待中立专家接受"),
	
	NEGOTIATION_APPLY("提交申请"),           //1
	NEGOTIATION_WAIT("答复"),                    //2
	NEGOTIATION_START("在线谈判"),               //3
	NEGOTIATION_END("谈判结束"),
	
	
	ARBITRATION_APPLY("仲裁申请"),  //1   
	ARBITRATION_ACCEPT("机构受理"), //2
	ARBITRATION_PAY_TIP("缴纳仲裁费"),   //3
	ARBITRATION_ASSIGN("分配仲裁员"),    //4
	ARBITRATION_WAIT("分配仲裁员"),//内部步骤不显示
	ARBITRATION_START("在线仲裁"),   //5
	ARBITRATION_END("仲裁结束");   //6
	
	
	/**
	 * Some labels repeat across constants, for example ACCEPT and SUCCESS_CONFIRM, so steps are
	 * matched by name(), never by label.
	 */
	private String name;

	private CaseProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * toString is not overridden, so these are the constant names. Arrays.asList gives a
	 * fixed-size list, so adding to or removing from it throws UnsupportedOperationException.
	 */
	public static List<String> getEndProgress(){
		return Arrays.asList(UNSUBMIT.toString(),RETRACT.toString()
                ,FAIL.toString(),SUCCESS.toString(),MEDIATE_OVER.toString(),END.toString(),NEGOTIATION_END.toString(),ARBITRATION_END.toString());
	}
	
	
	/**
	 * A current stage that has no step on its track, such as ARBITRATION_WAIT or WAIT_CONFIRM,
	 * still picks a track by its prefix but leaves no step flagged. A null argument fails at
	 * name().
	 */
	public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum caseProgress) {
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
		// Stays false, so no step on these tracks is hidden.
		Boolean hiddenFlag = false;
		if(caseProgress.name().startsWith("NEGOTIATION_")) {
			setCaseProgress(lst, NEGOTIATION_APPLY, caseProgress, 1, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_WAIT, caseProgress, 2, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_START, caseProgress, 3, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_END, caseProgress, 4, hiddenFlag);
		}else if(caseProgress.name().startsWith("ARBITRATION_")) {
			setCaseProgress(lst, ARBITRATION_APPLY, caseProgress, 1, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_ACCEPT, caseProgress, 2, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_PAY_TIP, caseProgress, 3, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_ASSIGN, caseProgress, 4, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_START, caseProgress, 5, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_END, caseProgress, 6, hiddenFlag);
		}else {
		
            setCaseProgress(lst, APPLY, caseProgress, 1, hiddenFlag);
            setCaseProgress(lst, APPLY_ACCEPT, caseProgress, 2, hiddenFlag);
            setCaseProgress(lst, APPLICANT_PAY_TIP, caseProgress, 3, hiddenFlag);
            setCaseProgress(lst, WAIT_ASSIGN, caseProgress, 4, hiddenFlag);
            setCaseProgress(lst, START, caseProgress, 5, hiddenFlag);
            setCaseProgress(lst, MEDIATE_OVER, caseProgress, 6, hiddenFlag);
	}

		return lst;
	}
	
	public static List<MediationCaseProgressDTO> getCaseProgressOldList(CaseProgressEnum caseProgress) {
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
		Boolean hiddenFlag = false;
		if(caseProgress.name().startsWith("NEGOTIATION_")) {
			setCaseProgress(lst, NEGOTIATION_APPLY, caseProgress, 1, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_WAIT, caseProgress, 2, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_START, caseProgress, 3, hiddenFlag);
            setCaseProgress(lst, NEGOTIATION_END, caseProgress, 4, hiddenFlag);
		}else if(caseProgress.name().startsWith("ARBITRATION_")) {
			setCaseProgress(lst, ARBITRATION_APPLY, caseProgress, 1, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_ACCEPT, caseProgress, 2, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_PAY_TIP, caseProgress, 3, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_ASSIGN, caseProgress, 4, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_START, caseProgress, 5, hiddenFlag);
            setCaseProgress(lst, ARBITRATION_END, caseProgress, 6, hiddenFlag);
		}else {
		
    		// Here the off-path steps UNSUBMIT, REFUSE, TRANSFER, RETRACT and FAIL are passed
    		// hidden = true, and orders run 0 to 8. For caseProgress FAIL, that step is flagged
    		// current and its hidden value becomes false, so only the branch the case actually
    		// took shows.
    		setCaseProgress(lst, UNSUBMIT, caseProgress, 0, true);
    
    		setCaseProgress(lst, APPLY, caseProgress, 1, hiddenFlag);
    
    		setCaseProgress(lst, REFUSE, caseProgress, 2, true);
    
    		setCaseProgress(lst, WAIT, caseProgress, 3, hiddenFlag);
    
    		setCaseProgress(lst, TRANSFER, caseProgress, 4, true);
    		
    		setCaseProgress(lst, RETRACT, caseProgress, 5, true);
    		
    		setCaseProgress(lst, START, caseProgress, 6, hiddenFlag);
    
    		setCaseProgress(lst, FAIL, caseProgress, 7, true);
    		
    		setCaseProgress(lst, SUCCESS, caseProgress, 8, hiddenFlag);
	}
		return lst;
	}
	

	/**
	 * Builds the same three tracks and steps as getCaseProgressList, with every step passed as not
	 * hidden.
	 */
	public static List<MediationCaseProgressDTO> getResponseCaseProgressList(CaseProgressEnum caseProgress) {
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
		if(caseProgress.name().startsWith("NEGOTIATION_")) {
			setCaseProgress(lst, NEGOTIATION_APPLY, caseProgress, 1, false);
            setCaseProgress(lst, NEGOTIATION_WAIT, caseProgress, 2, false);
            setCaseProgress(lst, NEGOTIATION_START, caseProgress, 3, false);
            setCaseProgress(lst, NEGOTIATION_END, caseProgress, 4, false);
		}else if(caseProgress.name().startsWith("ARBITRATION_")) {
			setCaseProgress(lst, ARBITRATION_APPLY, caseProgress, 1, false);
            setCaseProgress(lst, ARBITRATION_ACCEPT, caseProgress, 2, false);
            setCaseProgress(lst, ARBITRATION_PAY_TIP, caseProgress, 3, false);
            setCaseProgress(lst, ARBITRATION_ASSIGN, caseProgress, 4, false);
            setCaseProgress(lst, ARBITRATION_START, caseProgress, 5, false);
            setCaseProgress(lst, ARBITRATION_END, caseProgress, 6, false);
		}else {
			Boolean defaultFalse = false;
	
	    		setCaseProgress(lst, APPLY, caseProgress, 1, defaultFalse);
	            setCaseProgress(lst, APPLY_ACCEPT, caseProgress, 2, defaultFalse);
	            setCaseProgress(lst, APPLICANT_PAY_TIP, caseProgress, 3, defaultFalse);
	            setCaseProgress(lst, WAIT_ASSIGN, caseProgress, 4, defaultFalse);
	            setCaseProgress(lst, START, caseProgress, 5, defaultFalse);
	            setCaseProgress(lst, MEDIATE_OVER, caseProgress, 6, defaultFalse);
		}
		return lst;
	}
	

	/**
	 * Compares names, which for constants of one enum is the same as identity. A null current
	 * stage leaves every flag false. The list is changed in place and also returned, so the
	 * callers' ignoring of the return value loses nothing.
	 */
	private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst,
			CaseProgressEnum enumX, CaseProgressEnum enumY, int order, Boolean hiddenFlag) {
		Boolean flag = false;
		if (enumY != null) {
			flag = enumX.name().equals(enumY.name());
		}// 当前所处步骤即使默认隐藏也要显示
		// The hidden value is forced to false only when the step is hidden and current. Trace:
		// hiddenFlag true and flag true gives false; true and false keeps true; a false hiddenFlag
		// stays false.
		MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(),
				hiddenFlag && flag ? false : hiddenFlag, flag, order);

		lst.add(caseProgressDTO);
		return lst;
	}

}
