/*
 * Declares the remote contract for mediation meetings: saving records, fetching videos, sending
 * viewing SMS invites, uploading files, recording start, end and effective start times, handling
 * failed mediations and private video chats. Most calls take a request DTO marked @Valid, and some
 * take bare ids instead. Id types vary between calls, so callers must match each signature.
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
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface CaseMeetingApi {

	/**
     * 保存调解记录
	 * 
	 * @param caseMeetingSaveReqDTO CaseMeetingSaveReqDTO
     * @return CaseMeetingResDTO
     */
	DubboResult<CaseMeetingResDTO> caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);
	
	/**
	 * userId is passed beside the validated DTO, so none of the DTO's constraints apply to it.
	 */
	DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String userId);
	
	DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO CaseMeetingInviteReqDTO);

	DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO attachmentReqDTO);

	/**
	 * Both ids are plain Longs with no constraint annotations.
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long meetingId);

    /**
     * 更改开始调解时间
     *
     * @param meetingId
     * @return Boolean
     */
	DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空")Long meetingId);
    
    DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);

    /**
     * invitees, caseId and userId are all Strings, whereas other calls in this interface take
     * caseId as a Long.
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String invitees, String caseId, String userId);

    /**
     * mediationFailTask
     * @param mediationSuccessFailReqDTO MediationSuccessFailReqDTO
     * @return DubboResult
     */
	DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
	
	DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

    DubboResult updateEffectiveStartTime(@Valid @NotNull(message = "传入参数为空")String meetingId);

    /**
     * Takes a meeting id and returns a raw DubboResult.
     */
    DubboResult getMeetingVideoByCaseId(Long meetingId);
}
