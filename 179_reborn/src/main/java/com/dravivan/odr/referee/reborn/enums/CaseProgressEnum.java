/*
 * Progress stages of a mediation case, plus a builder for a timeline of all eight stages.
 * getCaseProgressList calls setCaseProgress once per stage in a fixed order, appending one
 * MediationCaseProgressDTO each and marking the stage equal to the given current progress.
 */
package com.dravivan.odr.referee.reborn.enums;

import com.dravivan.odr.referee.reborn.dto.MediationCaseProgressDTO;

import java.util.ArrayList;
import java.util.List;

public enum CaseProgressEnum {
    TRANSFER("已转移"), APPLY("提交申请"), REFUSE("不受理"), WAIT("等待调解"), RETRACT("撤回调解"), START("正在调解"), FAIL("调解失败"), SUCCESS("调解成功");

    private final String name;

    private CaseProgressEnum(String name) {
        this.name = name;
    }

    public static List<MediationCaseProgressDTO> getCaseProgressList(CaseProgressEnum caseProgress) {
        List<MediationCaseProgressDTO> lst = new ArrayList<>();
        // The order argument follows this call sequence, not the declaration order, so TRANSFER is
        // declared first but gets order 4.
        setCaseProgress(lst, APPLY, caseProgress,1,false);
        setCaseProgress(lst, REFUSE, caseProgress,2,true);
        setCaseProgress(lst, WAIT, caseProgress,3,false);
        setCaseProgress(lst, TRANSFER, caseProgress,4,true);
        setCaseProgress(lst, RETRACT, caseProgress,5,true);
        setCaseProgress(lst, START, caseProgress,6,false);
        setCaseProgress(lst, FAIL, caseProgress,7,true);
        setCaseProgress(lst, SUCCESS, caseProgress,8,false);
        return lst;
    }

    private static List<MediationCaseProgressDTO> setCaseProgress(List<MediationCaseProgressDTO> lst, CaseProgressEnum caseProgress, CaseProgressEnum currentCaseProgress,int order,Boolean hiddenFlag) {
        Boolean flag = false;
        // A null current progress marks no stage current, so every side stage stays hidden.
        if (currentCaseProgress != null){
            flag = caseProgress.name().equals(currentCaseProgress.name());
        }
        // Side stages (refuse, transfer, retract, fail) are hidden unless current; e.g. current
        // FAIL yields FAIL with hidden false and current true, while REFUSE stays hidden.
        MediationCaseProgressDTO caseProgressDTO = new MediationCaseProgressDTO(caseProgress.name(), caseProgress.getName(), (hiddenFlag && flag)?false:hiddenFlag, flag, order);
        lst.add(caseProgressDTO);
        return lst;
    }

    public String getName() {
        return name;
    }
}
