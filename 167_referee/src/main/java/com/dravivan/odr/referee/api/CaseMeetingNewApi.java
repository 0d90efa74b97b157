/*
 * Declares the operations on video meeting sessions of a mediation case: saving a new meeting
 * record, updating a meeting or its start time, saving a temporary mediator, paged lists of
 * waiting meetings and of a user's meetings, and a single meeting detail lookup. Meetings are
 * identified by a String session id here, where CaseMeetingApi uses a Long meeting id, and every
 * result comes back in DubboResult, with the two lists paged through PageInfo.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SelectCaseMeetingInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserCaseMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SelectCaseMeetingInfoRespDTO;
import com.dravivan.odr.referee.dto.responsedto.UserCaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 调解会议相关接口
 */
@Valid
public interface CaseMeetingNewApi {

    
    /**
     * 保存新视频会议表信息
     * @param meetingNewSaveReqDTO
     * @return
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO);

    DubboResult updateCaseMeeting(@Valid @NotNull(message = "会议ID参数为空")String meetingSessionId);
    /**
     * 修改会议开始时间
     * @param meetingSessionId
     * @return
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "会议ID参数为空") String meetingSessionId);



    DubboResult saveTempMediator(@Valid SaveTempMediatorReqDTO saveTempMediatorReqDTO);

    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingReqDTO waitMeetingReqDTO);
    DubboResult<PageInfo<UserCaseMeetingListResDTO>> userCaseMeetingList(UserCaseMeetingReqDTO userCaseMeetingReqDTO);

    /**
     * Validated request; returns one detail DTO rather than a page.
     */
    DubboResult<SelectCaseMeetingInfoRespDTO> selectCaseMeetingInfo(@Valid SelectCaseMeetingInfoReqDTO selectCaseMeetingInfoReqDTO);
}
