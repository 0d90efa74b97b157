/*
 * Turns a list of appeal-flow records into response entries for one appeal number, using one of
 * two views. For a common user it condenses the flow into at most four milestone entries in the
 * fixed order submit, handling, returned to platform, end. Each milestone is chosen by its own
 * private finder, which scans the whole list and returns null when no record qualifies. For other
 * users it passes through every record that has an activity code, keeping list order and only
 * relabelling the submit record. Each entry is built from its source record and stamped with the
 * given appeal number.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AppealFlowBySmsCodeResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AppealUtil {

    /**
     * 包装普通用户查询全流程信息|商户、商户子管理员查询全流程信息
     */
    public List<AppealFlowBySmsCodeResponseDTO> wrapAppealFlow(List<AppealFlowResDTO> flowList, String appealNo, boolean isCommonUser) {
        List<AppealFlowBySmsCodeResponseDTO> responseList = new ArrayList<>();

        // Milestones that come back null are skipped, so a flow holding only a submit record
        // yields a one-element list.
        if (isCommonUser) {
            AppealFlowBySmsCodeResponseDTO submitResponse = this.getFlowBySubmitActivity(flowList, appealNo);
            if (submitResponse != null) {
                responseList.add(submitResponse);
            }

            AppealFlowBySmsCodeResponseDTO handleResponse = this.getFlowByHandleActivity(flowList, appealNo);
            if (handleResponse != null) {
                responseList.add(handleResponse);
            }

            AppealFlowBySmsCodeResponseDTO backResponse = this.getFlowByBackPlatformActivity(flowList, appealNo);
            if (backResponse != null) {
                responseList.add(backResponse);
            }

            AppealFlowBySmsCodeResponseDTO endResponse = this.getFlowByEndActivity(flowList, appealNo);
            if (endResponse != null) {
                responseList.add(endResponse);
            }
        } else {
            for (AppealFlowResDTO appealFlow : flowList) {
                // Records with a blank code are dropped; all others, including END and
                // BACK_PLATFORM records, are kept in input order.
                if (StringUtils.isBlank(appealFlow.getActivityCode())) {
                    continue;
                }
                AppealFlowBySmsCodeResponseDTO response = new AppealFlowBySmsCodeResponseDTO(appealFlow);
                response.setAppealNo(appealNo);
                // Uses the same fixed submit label as getFlowBySubmitActivity, so both views name
                // submission the same way.
                if (ActivityEnum.SUBMIT.name().equals(appealFlow.getActivityCode())) {
                    response.setActivityName("诉求提交登记成功");
                }
                responseList.add(response);
            }
        }

        return responseList;
    }

    /**
     * 组装诉求提交成功后数据
     */
    private AppealFlowBySmsCodeResponseDTO getFlowBySubmitActivity(List<AppealFlowResDTO> flowList, String appealNo) {
        // Only the first SUBMIT record in list order is used; later duplicates are ignored.
        for (AppealFlowResDTO flowResDTO : flowList) {
            if (ActivityEnum.SUBMIT.name().equals(flowResDTO.getActivityCode())) {
                AppealFlowBySmsCodeResponseDTO response = new AppealFlowBySmsCodeResponseDTO(flowResDTO);
                response.setAppealNo(appealNo);
                response.setActivityName("诉求提交登记成功");
                return response;
            }
        }
        return null;
    }

    /**
     * 组装受理后数据
     */
    private AppealFlowBySmsCodeResponseDTO getFlowByHandleActivity(List<AppealFlowResDTO> flowList, String appealNo) {
        AppealFlowResDTO handleFlow = null;
        for (AppealFlowResDTO flowResDTO : flowList) {
            // Any code other than SUBMIT or END counts as handling here, including BACK_PLATFORM
            // and null codes.
            if (ActivityEnum.SUBMIT.name().equals(flowResDTO.getActivityCode()) || ActivityEnum.END.name().equals(flowResDTO.getActivityCode())) {
                continue;
            }
            // Keeps the earliest record: a candidate replaces the current one only when both times
            // are non-null and the current time is after the candidate's. For example, times 10:00
            // then 09:00 select 09:00; if either time is null, the earlier-listed record stays.
            if (handleFlow == null || (handleFlow.getOperateTime() != null && flowResDTO.getOperateTime() != null && handleFlow.getOperateTime().after(flowResDTO.getOperateTime()))) {
                handleFlow = flowResDTO;
            }
        }

        if (handleFlow == null) {
            return null;
        }

        AppealFlowBySmsCodeResponseDTO response = new AppealFlowBySmsCodeResponseDTO(handleFlow);
        response.setAppealNo(appealNo);
        // Records from another platform keep their own activity name; every other handling record
        // gets the generic in-progress label.
        if (ActivityEnum.OTHER_PLATFORM_HANDLE.name().equals(handleFlow.getActivityCode())) {
            response.setActivityName(handleFlow.getActivityName());
        } else {
            response.setActivityName("机构处理中");
        }
        return response;
    }

    /**
     * 组装退回平台后数据
     */
    private AppealFlowBySmsCodeResponseDTO getFlowByBackPlatformActivity(List<AppealFlowResDTO> flowList, String appealNo) {
        AppealFlowResDTO handleFlow = null;
        for (AppealFlowResDTO flowResDTO : flowList) {
            if (ActivityEnum.BACK_PLATFORM.name().equals(flowResDTO.getActivityCode())) {
                // This is the opposite of the handling search: it keeps the latest BACK_PLATFORM
                // record. For example, 09:00 then 10:00 selects 10:00, and a null time never
                // displaces the current choice.
                if (handleFlow == null || (handleFlow.getOperateTime() != null && flowResDTO.getOperateTime() != null && handleFlow.getOperateTime().before(flowResDTO.getOperateTime()))) {
                    handleFlow = flowResDTO;
                }
            }
        }

        if (handleFlow == null) {
            return null;
        }

        AppealFlowBySmsCodeResponseDTO response = new AppealFlowBySmsCodeResponseDTO(handleFlow);
        response.setAppealNo(appealNo);
        response.setActivityName(handleFlow.getActivityName());
        return response;
    }

    /**
     * 组装办结后数据
     */
    private AppealFlowBySmsCodeResponseDTO getFlowByEndActivity(List<AppealFlowResDTO> flowList, String appealNo) {
        AppealFlowResDTO handleFlow = null;
        for (AppealFlowResDTO flowResDTO : flowList) {
            if (ActivityEnum.END.name().equals(flowResDTO.getActivityCode())) {
                // Applies the same latest-wins rule as the back-platform search, but to END
                // records; the chosen record's name is then replaced by a fixed end label.
                if (handleFlow == null || (handleFlow.getOperateTime() != null && flowResDTO.getOperateTime() != null && handleFlow.getOperateTime().before(flowResDTO.getOperateTime()))) {
                    handleFlow = flowResDTO;
                }
            }
        }

        if (handleFlow == null) {
            return null;
        }

        AppealFlowBySmsCodeResponseDTO response = new AppealFlowBySmsCodeResponseDTO(handleFlow);
        response.setAppealNo(appealNo);
        response.setActivityName("办结");
        return response;
    }

}
