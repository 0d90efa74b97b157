package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 视频会议 api
 *
 */
@Valid
public interface CaseMeetingNewApi {

    /**
     * 创建修改视频会议
     *
     * @param meetingNewSaveReqDTO 请求对象
     * @return Object
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO);

    /**
     * 刷新视频会议内容
     *
     * @param meetingId id
     * @return DubboResult
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String meetingId);

    /**
     * 更新开庭时间
     * @param meetingId 庭审id
     * @return boolean
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String meetingId);

}
