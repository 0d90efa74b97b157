/*
 * Defines the mediation case progress states and builds the progress step list for a case.
 * getCaseProgressList passes each of the nine constants in a fixed sequence to setCaseProgress,
 * which appends one MediationCaseProgressDTO recording whether that step is the current one and
 * whether it is hidden.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件进度
 */
public enum CaseProgressEnum {

    TRANSFER("已转移", ""),
    APPLY("提交申请", ""),
    REFUSE("不受理", ""),
    RETURN("退回待分配", ""),
    WAIT("等待调解", ""),
    RETRACT("撤回调解", ""),
    START("正在调解", ""),     // 调解开始
    FAIL("调解失败", "5"),     // 调解失败
    SUCCESS("调解成功", "4");    // 调解成功

    private String name;
    /**
     * Only FAIL ("5") and SUCCESS ("4") carry a non-empty code, and all the others hold empty
     * strings.
     */
    private String infoCollectCode;

    CaseProgressEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }

    /**
     * 获取案件进度列表
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {
        List<MediationCaseProgressDTO> lst = new ArrayList<>();
        // List position follows call order, not the order argument, so RETURN (order 9) sits
        // third.
        setCaseProgress(lst, CaseProgressEnum.APPLY, enumObj, 1, false);
        setCaseProgress(lst, CaseProgressEnum.REFUSE, enumObj, 2, true);
        setCaseProgress(lst, CaseProgressEnum.RETURN, enumObj, 9, true);

        setCaseProgress(lst, CaseProgressEnum.WAIT, enumObj, 3, false);
        setCaseProgress(lst, CaseProgressEnum.TRANSFER, enumObj, 4, true);
        setCaseProgress(lst, CaseProgressEnum.RETRACT, enumObj, 5, true);
        setCaseProgress(lst, CaseProgressEnum.START, enumObj, 6, false);
        setCaseProgress(lst, CaseProgressEnum.FAIL, enumObj, 7, true);
        setCaseProgress(lst, CaseProgressEnum.SUCCESS, enumObj, 8, false);
        return lst;
    }

    // A hidden step is shown when it is the current progress
    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX, CaseProgressEnum enumY, int order, Boolean hiddenFlag) {
        Boolean flag = false;
        // A null current progress leaves every step unmarked, with the hidden values kept as
        // passed.
        if (enumY != null) {
            flag = enumX.name().equals(enumY.name());
        }
        // The third argument is false when the step is current. For REFUSE with enumObj REFUSE,
        // true and true give false, but with enumObj WAIT it stays true.
        MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(), hiddenFlag && flag ? false : hiddenFlag, flag, order);
        lst.add(caseProgressDTO);
        return lst;
    }
}
