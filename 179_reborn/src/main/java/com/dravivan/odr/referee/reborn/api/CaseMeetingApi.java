/*
 * Remote contract for mediation meetings on a case: saving a meeting, fetching its videos, sending
 * view links by SMS, uploading evidence, listing meetings, recording start, end and effective
 * start times, inviting observers, raising a failure task and opening a private video chat. Every
 * method returns a DubboResult, and several leave its payload type undeclared.
 * updateMeetingStartTime keys the meeting by a Long, while getMeetingVideo, inviteWatching and
 * updateEffectiveStartTime take a String, so callers must pass the form each method declares.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.GetCaseMeetingReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseMeetingResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 调解会议 服务类
 * </p>
 *
 */
@Valid
public interface CaseMeetingApi {

    /**
     * Saving returns the stored meeting as CaseMeetingResDTO, the same type getCaseMeeting
     * returns.
     */
    DubboResult<CaseMeetingResDTO> caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

    /**
     * Same result type as getMeetingVideo, but here the meeting comes inside CaseMeetingIdReqDTO
     * rather than as a bare id; applyUserId is a String, while queryCaseMeetingList takes a Long
     * userId.
     */
    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String applyUserId);

    DubboResult<ArrayList<CaseMeetingVideoResDTO>> getMeetingVideo(@Valid String meetingId, String applyUserId);

    //发送会议视频链接
    DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO reqDTO);

    /**
     * 上传取证材料
     *
     * @param lawAttachmentUpFileReqDTO
     * @return
     */
    DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO);

    /**
     * Lists meetings for a case and a user, both given as Long.
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId);

    DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long meetingId);

    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * 邀请观摩
     *
     * @param applyUserId 申请人id
     * @param inviteId    被邀请人id
     * @return
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String meetingId, String applyUserId, String inviteId);

    /**
     * 失败待办
     *
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解员发起私聊
     *
     * @return results
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    /**
     * Takes the meeting id as a String and returns an untyped result, unlike
     * updateMeetingStartTime, which takes a Long and returns a Boolean.
     */
    DubboResult updateEffectiveStartTime(@Valid @NotNull(message = "传入参数为空") String meetingId);

    DubboResult<CaseMeetingResDTO> getCaseMeeting(@Valid GetCaseMeetingReqDTO getCaseMeetingReqDTO);
}
