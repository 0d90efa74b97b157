package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 机构化调解 参数校验
 */
@Valid
public interface CaseMeetingNewApi {

    /**
     * 辽宁 机构化调解，新增会议
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO reqDTO);

    /**
     * 根据会议id获取会议开始结束时间
     * @meetingId 会议ID;
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "会议ID参数为空") String meetingId);

    /**
     * 添加会议，更新会议开始时间
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "会议ID参数为空") String meetingId);

    /**
     * 辽宁 保存临时调解员
     */
    DubboResult saveTempMediator(@Valid SaveTempMediatorReqDTO requestDTO);

    /**
     * 调解机构下的 待调解按案件类型展示
     */
    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingReqDTO query);

}
