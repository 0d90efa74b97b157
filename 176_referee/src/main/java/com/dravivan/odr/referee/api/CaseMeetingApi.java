/*
 * Declares the case mediation meeting service: saving meetings, fetching video records, sending
 * view invitations by SMS, storing uploaded files and listing a user's pending videos. It also
 * adjusts start and end times, invites a third party, records a failed mediation, opens a private
 * video chat and runs a status reconciliation pass. Seven parameters are marked @Valid. Only
 * updateMeetingStartTime adds @NotNull, with a message taken from a referee message key.
 * checkAndAmendMeetingStatus takes no input and returns void, so it reports nothing back, and any
 * failure can surface only as an exception.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface CaseMeetingApi {

    /**
     * Saves a meeting. The request is checked against its DTO constraints before the
     * implementation runs, where method validation is active.
     */
    DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO meetingSaveReqDTO);

    /**
     * Here userId is a String, while queryCaseMeetingList takes a Long userId, so callers must
     * convert between the two.
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO,
                                                            String userId);

    /**
     * 发送短信
     */
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO caseMeetingInvite);

    /**
     * Stores an uploaded file for a law attachment. No typed payload is returned.
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    /**
     * 查询个人所有待办视频
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long userId);

    /**
     * 修改会议开始时间
     */
    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{referee.paramNotBlank}") Long meetingId);

    /**
     * 修改调解会开始、结束时间
     */
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请第三人
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String caseNo, String moblie, String watchWay);

    /**
     * 调解失败
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 视频调解私聊
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    /**
     * 核对并修正会议状态
     */
    void checkAndAmendMeetingStatus();
}
