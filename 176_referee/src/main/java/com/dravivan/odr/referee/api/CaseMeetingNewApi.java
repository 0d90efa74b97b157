/*
 * Declares the newer meeting-room calls: saving a room, updating a meeting's start and end times,
 * updating only its start time, and booking meeting content. Meeting ids here are non-null
 * Strings, while CaseMeetingApi.updateMeetingStartTime takes a Long, so the two interfaces use
 * different id types.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface CaseMeetingNewApi {
  /**
   * 房间保存
   */
  DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO meetingSaveReqDTO);

  /**
   * 修改调解会开始、结束时间
   */
  DubboResult updateCaseMeeting(@Valid @NotNull(message = "{referee.paramMeetIdNotBlank}") String meetingId);
  /**
   * 修改会议开始时间
   */
  DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{referee.paramMeetIdNotBlank}") String meetingId);
  /**
   * 视频调解预约
   */
  DubboResult updateMeetingContent(CaseMeetingSaveReqDTO meetingSaveReqDTO);
}
