/*
 * Case progress steps, each with a general and an evaluation label; getCaseProgressList builds an
 * ordered ten-step timeline, marking the given step current and hiding optional steps that are not
 * current.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

public enum CaseProgressEnum {

    TRANSFER("已转移", "已转移"),
    
    APPLY("提交申请","提交申请"),

    REFUSE("不受理", "不受理"),

    WAIT("等待处理", "等待评估"),

    RETRACT("撤回", "撤回评估"),

    START("正在处理", "正在评估"),

    FAIL("处理失败", "评估结案"),

    SUCCESS("处理成功", "评估结案"),

    ABORT("终止", "评估终止"), 
    
    WAIT_CONFIRM("待受理","待受理"),
    
    BEGIN("调解开始","评估开始"),
    
    WAIT_ASSGIN("待分配","待分配");

    private String name;
    
    /**
     * Label used instead of name when the case type is evaluation.
     */
    private String evalName;

    CaseProgressEnum(String name, String evalName) {
        this.name = name;
        this.evalName = evalName;
    }

    public String getName() {
        return name;
    }
    
    public String getEvalName() {
		return evalName;
	}

	public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj, String caseType) {
		// Steps are appended in fixed order 1 to 10; APPLY and WAIT_CONFIRM pass hiddenFlag false
		// so they always show. BEGIN and WAIT_ASSGIN are never added, so passing them marks no
		// step current.
		List<MediationCaseProgressDTO> lst = new ArrayList<>();
    	setCaseProgress(lst,CaseProgressEnum.APPLY,enumObj, 1, false, caseType);
    	setCaseProgress(lst,CaseProgressEnum.WAIT_CONFIRM,enumObj, 2, false, caseType);
        setCaseProgress(lst,CaseProgressEnum.REFUSE,enumObj, 3, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.WAIT,enumObj, 4, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.TRANSFER,enumObj, 5, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.RETRACT,enumObj, 6, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.START,enumObj, 7, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.FAIL,enumObj, 8, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.SUCCESS,enumObj, 9, true, caseType);
        setCaseProgress(lst,CaseProgressEnum.ABORT,enumObj, 10, true, caseType);
    	
    	return lst;
    }
    
    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX,CaseProgressEnum enumY, int order,Boolean hiddenFlag,String caseType) {
    	Boolean flag=false;
    	 // A null current step leaves flag false, so no step is current and optional steps stay
    	 // hidden.
    	 if(enumY!=null) {
    		 flag = enumX.name().equals(enumY.name())?true:false;
    	}
    	// The hidden value works out to hiddenFlag && !flag: with enumObj START, START shows as
    	// current while REFUSE stays hidden; the label is evalName only when caseType equals the
    	// name of OdrCaseTypeEnum.EVALUATION_TYPE.
    	MediationCaseProgressDTO caseProgressDTO=new MediationCaseProgressDTO(enumX.name(),OdrCaseTypeEnum.EVALUATION_TYPE.name().equals(caseType)?enumX.getEvalName():enumX.getName(),
                (hiddenFlag.booleanValue()&&flag.booleanValue())?false:hiddenFlag.booleanValue(),
                flag,order);
        // Mutates the caller's list in place; the returned reference is that same list.
        lst.add(caseProgressDTO);
        return lst;
    }
}
