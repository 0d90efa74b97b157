/*
 * Mediation progress statuses with Chinese labels. getCaseProgressList builds the step list by
 * calling setCaseProgress once per step in a fixed order numbered 1 to 8, and marks the step that
 * equals the current status. END is never added.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解进度状态
 *
 */
public enum CaseProgressEnum {

    TRANSFER("已转移"),

    APPLY("提交申请"),

    REFUSE("不受理"),

    WAIT("等待调解"),

    RETRACT("撤回调解"),

    START("正在调解"),

    FAIL("调解失败"),

    SUCCESS("调解成功"),

    END("调解结束");

    private String name;

    private CaseProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * 获取显示的案件状态列表
     * @param enumObj 当前案件状态
     * @return 显示用案件状态
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {

        List<MediationCaseProgressDTO> lst = new ArrayList<>();

        setCaseProgress(lst, APPLY, enumObj, 1, false);
        // Steps given true for hiddenFlag (REFUSE, TRANSFER, RETRACT and FAIL) stay hidden unless
        // they are the current status.
        setCaseProgress(lst, REFUSE, enumObj, 2, true);
        setCaseProgress(lst, WAIT, enumObj, 3, false);
        setCaseProgress(lst, TRANSFER, enumObj, 4, true);
        setCaseProgress(lst, RETRACT, enumObj, 5, true);
        setCaseProgress(lst, START, enumObj, 6, false);
        setCaseProgress(lst, FAIL, enumObj, 7, true);
        setCaseProgress(lst, SUCCESS, enumObj, 8, false);
        return lst;
    }

    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum enumX, CaseProgressEnum enumY, int order, Boolean hiddenFlag) {
        Boolean flag = false;
        // A null current status leaves flag false, so no step is marked current and every hidden
        // step stays hidden.
        if (enumY != null) {
            flag = enumX.name().equals(enumY.name());
        }
        // hiddenFlag && flag ? false : hiddenFlag works out to hiddenFlag && !flag. For example,
        // with current status FAIL the FAIL step gets hidden false and flag true, while the REFUSE
        // step stays hidden true.
        MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(enumX.name(), enumX.getName(),
            hiddenFlag && flag ? false : hiddenFlag, flag, order);
        lst.add(caseProgressDTO);
        return lst;
    }
}
