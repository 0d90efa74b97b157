/*
 * Defines case progress states, each with a Chinese display label, plus helpers that build an
 * ordered progress timeline, test a list of states against a name, and map a constant name to its
 * label. getCaseProgressList calls setCaseProgress once per step into one shared list, so list
 * order follows call order. WAIT_HANDLE, ABORT and several other states never appear in that
 * timeline.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件进程
 *
 */
public enum CaseProgressEnum {
    TRANSFER("已转移"),
    APPLY("提交申请"),
    REFUSE("已退回"),
    WAIT("等待调解"),
    RETRACT("撤回调解"),
    START("正在调解"),
    FAIL("调解失败"),
    SUCCESS("调解成功"),
    JUDICIAL("司法确认"),
    ONLINE("网上立案"),
    TURN("已流转"),
    WAIT_CONFIRM("待受理"),
    BEGIN("调解开始"),
    WAIT_ASSGIN("待分配"),
    WAIT_HANDLE("处理中"),
    WAIT_PUSH("需推送"),
    WAIT_FOLLOW("待跟进"),
    FOLLOW_END("已跟进"),
    //5
    ARBITRATION_END("仲裁结束"),
    // 案件已经受理
    UNSUBMIT("未提交"),
    ABORT("终止");

    /**
     * Display label returned by getName; the built-in name() returns the constant identifier,
     * which the static helpers compare against.
     */
    private String name;

    private CaseProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 返回案件状态
     * enumObj 当前状态
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enumObj) {

        // Twelve steps in fixed order. APPLY and WAIT_CONFIRM are always visible, and the rest are
        // hidden unless one is the current state. TURN and TRANSFER share order 5.
        List<MediationCaseProgressDTO> lst = new ArrayList<>();

        setCaseProgress(lst, CaseProgressEnum.APPLY, enumObj, 1, false);
        setCaseProgress(lst, CaseProgressEnum.WAIT_CONFIRM, enumObj, 2, false);
        setCaseProgress(lst, CaseProgressEnum.REFUSE, enumObj, 3, true);
        setCaseProgress(lst, CaseProgressEnum.WAIT, enumObj, 4, true);
        setCaseProgress(lst, CaseProgressEnum.TURN, enumObj, 5, true);
        setCaseProgress(lst, CaseProgressEnum.TRANSFER, enumObj, 5, true);
        setCaseProgress(lst, CaseProgressEnum.RETRACT, enumObj, 6, true);

        setCaseProgress(lst, CaseProgressEnum.START, enumObj, 7, true);
        setCaseProgress(lst, CaseProgressEnum.FAIL, enumObj, 8, true);


        setCaseProgress(lst, CaseProgressEnum.SUCCESS, enumObj, 9, true);
        setCaseProgress(lst, CaseProgressEnum.JUDICIAL, enumObj, 10, true);
        setCaseProgress(lst, CaseProgressEnum.ONLINE, enumObj, 11, true);

        return lst;
    }

    /**
     * 设置案件状态，当前状态不隐藏
     *
     * @param order 顺序
     */
    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum caseProgress, CaseProgressEnum currentCaseProgress, int order, Boolean hiddenFlag) {
        Boolean flag = false;
        if (currentCaseProgress != null) {
            flag = caseProgress.name().equals(currentCaseProgress.name());
        }
        // A step is hidden only when its default flag is true and it is not current. With current
        // START, the START entry gets hidden false and current true, while FAIL gets hidden true.
        // With a null current, every step that defaults to hidden stays hidden.
        MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(caseProgress.name(), caseProgress.getName(), hiddenFlag && flag ? false : hiddenFlag, flag, order);
        lst.add(caseProgressDTO);
        return lst;
    }

    /**
     * 案件状态校验
     *
     * @param operate "and" 或 "or"
     */
    public static Boolean checkProgress(List<CaseProgressEnum> list, String value, String operate) {
        Boolean result = false;
        // With "and", the first name differing from value returns false, and an empty list yields
        // true. With "or", the first match returns true. Any other operate string returns false.
        for (CaseProgressEnum caseProgressEnum : list) {
            if ("and".equals(operate) && !caseProgressEnum.name().equals(value)) {
                return false;
            }
            if ("or".equals(operate) && caseProgressEnum.name().equals(value)) {
                return true;
            }
        }
        if ("and".equals(operate)) {
            result = true;
        }
        return result;
    }

    /**
     * 获取name
     */
    public static String getCodeName(String code) {
        String codeName = "未知";
        try {
            // valueOf throws on an unknown or null code, and the catch keeps the "未知" default
            // instead.
            codeName = CaseProgressEnum.valueOf(code).getName();
        } catch (Exception ex) {

        }
        return codeName;
    }
}
