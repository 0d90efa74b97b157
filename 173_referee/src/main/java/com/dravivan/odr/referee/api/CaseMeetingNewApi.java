/*
 * Declares the remote contract for case meetings. It covers saving a new meeting or new meeting
 * content, updating a meeting or its start time by id, counting a case's finished mediations,
 * cancelling a meeting with an SMS, saving a temporary mediator and paging meetings that are
 * waiting. The two mediation counters return a bare int. Every other method returns a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.requestdto.SaveTempMediatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitMeetingReqDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;

@Valid
public interface CaseMeetingNewApi {
    
    DubboResult caseNewMeetingSave(@Valid MeetingNewSaveReqDTO reqDTO);

    /**
     * meetingId is a String here, while cancelMeetingSendSms takes the meeting id as a Long.
     */
    DubboResult updateCaseMeeting(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String meetingId);

    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{conference.id.cannot.be.empty}") String meetingId);

    int statNumsOfFinishedMediation(Long caseId, String mediationWays);

    int finishedMediation(Long caseId, String mediationWay);
    /**
     * Neither id carries a constraint, so a null caseId or meetingId is not rejected at this
     * layer.
     */
    DubboResult cancelMeetingSendSms(Long caseId, Long meetingId);

    DubboResult saveTempMediator(@Valid SaveTempMediatorReqDTO saveTempMediatorReqDTO);

    DubboResult<PageInfo<WaitCaseMeetingListResDTO>> waitCaseMeetingList(WaitMeetingReqDTO waitMeetingReqDTO);

  /**
   * 视频调解预约
   */
  DubboResult updateMeetingContent(CaseMeetingSaveReqDTO meetingSaveReqDTO);
}
