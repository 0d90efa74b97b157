package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 会议管理(视频)API
 *
 */

@Valid
public interface CaseMeetingNewApi {

    /**
     * 视频会议保存
     *
     * @param dto
     * @return
     */
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO dto);

    /**
     * 会议结束后更新会议信息
     *
     * @param meetingId 会议id
     * @return 是否成功
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "会议ID参数为空") String meetingId);

    /**
     * 修改会议开始时间
     *
     * @param meetingId 会议Id
     * @return 是否成功
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "会议ID参数为空") String meetingId);
}
