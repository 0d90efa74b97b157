/*
 * Defines case progress states with Chinese labels, and getCaseProgressList turns a current state
 * into a fixed nine-step display timeline. Each step is built by setCaseProgress, which marks the
 * step matching the current state and decides whether it is hidden. WAIT and BEGIN carry the same
 * label, so a label alone does not identify a constant.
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
     * 不受理
     */
    REFUSE("不受理"),

    /**
     * 调解待开始
     */
    WAIT("调解开始"),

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
     * 待受理
     */
    WAIT_CONFIRM("待受理"),
    /**
     * 待分配
     */
    WAIT_ASSGIN("待分配"),

    /**
     * 调解开始
     */
    BEGIN("调解开始"),
    /**
     * 待重新分配
     */
    WAIT_REALLOCATE("待重新分配"),

    /**
     * 即将超期
     */
    WILL_EXPIRE("即将超期"),

    /**
     * 已超期
     */
    HAS_EXPIRED("已超期"),
    ;


    /**
     * 枚举的名字
     */
    private String name;

    private CaseProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always returns nine entries with orders 1 to 9, in the order of these calls. The first two
     * steps are never hidden, and the other seven are hidden unless they are the current state.
     * For example, passing FAIL marks order 8 as current and visible, while REFUSE stays hidden.
     * Passing null or an unlisted state such as BEGIN or HAS_EXPIRED marks no step current.
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum enums) {
        List<MediationCaseProgressDTO> lst = new ArrayList<>();
        setCaseProgress(lst, APPLY, enums, 1, false);
        setCaseProgress(lst, WAIT_CONFIRM, enums, 2, false);
        setCaseProgress(lst, REFUSE, enums, 3, true);
        setCaseProgress(lst, WAIT, enums, 4, true);
        setCaseProgress(lst, TRANSFER, enums, 5, true);
        setCaseProgress(lst, RETRACT, enums, 6, true);
        setCaseProgress(lst, START, enums, 7, true);
        setCaseProgress(lst, FAIL, enums, 8, true);
        setCaseProgress(lst, SUCCESS, enums, 9, true);
        return lst;
    }

    /**
     * Compares constant names, which for enums amounts to identity, and appends one DTO carrying
     * name, label, hidden flag, current flag and order. It returns the same list it was given.
     */
    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst,
                                                                  CaseProgressEnum x, CaseProgressEnum y,
                                                                  int order, Boolean hiddenFlag) {
        // Stays false when the current state is null, so the step is neither current nor unhidden.
        Boolean flag = false;
        if (y != null) {
            flag = x.name().equals(y.name());
        }
        // a hidden step is shown when it is the current progress
        MediationCaseProgressDTO caseProgressDTO =
                new MediationCaseProgressDTO(x.name(), x.getName(), hiddenFlag && flag ? false : hiddenFlag, flag, order);
        lst.add(caseProgressDTO);
        return lst;
    }
}
