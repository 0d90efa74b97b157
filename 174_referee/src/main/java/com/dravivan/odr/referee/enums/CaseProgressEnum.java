/*
 * Builds the ordered list of progress steps shown for a mediation case, each constant pairing a
 * code with a Chinese label. Both builders append steps through setCaseProgress in a fixed order
 * with fixed sort numbers, passing the case's current progress so the matching step, if present,
 * is flagged. getCaseProgressList always emits eleven steps, while getCaseProgressList2 trims the
 * outcome steps by case category and relabels two steps for category 2.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解进展
 *
 */
public enum CaseProgressEnum {

    TRANSFER("已转移"),

    /***案件申请阶段*****/
    APPLY("提交申请"),
    REFUSE("不受理"),
    WAIT("等待调解"),
    RETRACT("撤回调解"),

    /***调解阶段*****/
    START("正在调解"),
    FAIL("调解失败"),
    SUCCESS("调解成功"),
    ADD("调解员通过内网材料编码"),

    /***再调解进展*****/
    RESOLVINF("提级"),
    TURN("转调解"),
    SUCCESS_RESOLVINF("化解成功"),
    FAIL_RESOLVINF("化解失败");

    private String name;

    CaseProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Fixed sequence of eleven steps with sort 1 to 11. RESOLVINF and ADD are never included, so
     * passing either as catecode flags no step. Only APPLY, WAIT and START go in with exists
     * false.
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum catecode) {
        List<MediationCaseProgressDTO> lst = new ArrayList<>();
        setCaseProgress(lst, APPLY, catecode, 1, false);
        setCaseProgress(lst, REFUSE, catecode, 2, true);
        setCaseProgress(lst, WAIT, catecode, 3, false);
        setCaseProgress(lst, TRANSFER, catecode, 4, true);
        setCaseProgress(lst, RETRACT, catecode, 5, true);
        setCaseProgress(lst, START, catecode, 6, false);
        setCaseProgress(lst, FAIL, catecode, 7, true);
        setCaseProgress(lst, SUCCESS, catecode, 8, true);
        setCaseProgress(lst, TURN, catecode, 9, true);
        setCaseProgress(lst, SUCCESS_RESOLVINF, catecode, 10, true);
        setCaseProgress(lst, FAIL_RESOLVINF, catecode, 11, true);
        return lst;
    }

    /**
     * caseCate is unboxed by each == comparison, so a null caseCate throws NullPointerException at
     * the first check. Example: (SUCCESS, 1) yields eight entries, APPLY through START plus FAIL
     * at 7 and SUCCESS at 8, with SUCCESS flagged.
     */
    public static List<MediationCaseProgressDTO> getCaseProgressList2(CaseProgressEnum catecode, Integer caseCate) {
        List<MediationCaseProgressDTO> lst = new ArrayList<>();
        setCaseProgress(lst, APPLY, catecode, 1, false);
        setCaseProgress(lst, REFUSE, catecode, 2, true);
        setCaseProgress(lst, WAIT, catecode, 3, false);
        if (caseCate == 2) {
            // Takes the entry setCaseProgress just appended, so this must stay directly after the
            // WAIT call. For category 2 it replaces 调解 with 化解 in that entry's progress name.
            MediationCaseProgressDTO wait = lst.get(lst.size() - 1);
            wait.setProgressName(wait.getProgressName().replace("调解", "化解"));
        }
        setCaseProgress(lst, TRANSFER, catecode, 4, true);
        setCaseProgress(lst, RETRACT, catecode, 5, true);
        setCaseProgress(lst, START, catecode, 6, false);
        if (caseCate == 2) {
            MediationCaseProgressDTO start = lst.get(lst.size() - 1);
            start.setProgressName(start.getProgressName().replace("调解", "化解"));
        }

        // Labels are unique, so this label comparison is true only for TURN. catecode is
        // dereferenced here, so it must not be null. TURN then ends the list with no success or
        // failure step.
        if (catecode.name.equals(TURN.getName())) {
            setCaseProgress(lst, TURN, catecode, 9, false);
        } else if (caseCate == 1) {
            setCaseProgress(lst, FAIL, catecode, 7, true);
            setCaseProgress(lst, SUCCESS, catecode, 8, false);
        } else if (caseCate == 2) {
            setCaseProgress(lst, FAIL_RESOLVINF, catecode, 9, true);
            setCaseProgress(lst, SUCCESS_RESOLVINF, catecode, 10, false);
        }
        return lst;
    }

    /**
     * Callers pass the step as catecode and the current progress as cs. A step matches only when
     * it is the current one.
     */
    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst,
                                                                  CaseProgressEnum catecode, CaseProgressEnum cs,
                                                                  int sort, Boolean exists) {
        // flag starts false, so a null current progress marks nothing. The third constructor
        // argument reduces to exists && !flag: REFUSE passed with exists true gives true unless
        // REFUSE is the current progress.
        Boolean flag = false;
        if (cs != null) {
            flag = catecode == cs;
        }
        // 当前进展命中时不再隐藏
        MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(catecode.name(), catecode.getName(),
                !(exists && flag) && exists, flag, sort);
        lst.add(caseProgressDTO);
        return lst;
    }

}
