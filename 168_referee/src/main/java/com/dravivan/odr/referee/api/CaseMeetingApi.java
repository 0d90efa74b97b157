/*
 * Declares the remote contract for case meetings: scheduling a hearing, fetching recordings for a
 * meeting and user, sending SMS invites, uploading transcripts, listing a case's meetings,
 * recording start and end times, watch invitations, marking mediation as failed, and private video
 * chat. Results come back inside DubboResult, and several of them declare no payload type.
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
	 * 开庭安排<br>
	 * 
	 * @return
	 */
	DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO meetingSaveDTO);

	/**
	 * 获取调解会议视频地址与音频地址
	 *
	 * @param param
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO param, String userId);

	/**
	 * 发送短信通知
	 * @param caseMeetingInviteDTO
	 * @return
	 */
	DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO caseMeetingInviteDTO);
	
	/**
	 * 上传笔录等相关文件
	 * @param lawAttachmentUpFileDTO
	 * @return
	 */
	DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO lawAttachmentUpFileDTO);
	
	/**
	 * 查询开庭记录
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId);
	/**
	 * 更新开庭开始时间
	 * @param meetingId 会议Id
	 * @return
	 */
	public DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{common.parameter.is.null}") Long meetingId);
	/**
	 * 更新开庭结束时间
	 * @param param 结束时间
	 * @return
	 */
	public DubboResult updateMeetingEndTime(UpdateTimeReqDTO param);

    /**
     * The meeting ID arrives here as a String, unlike the Long IDs used elsewhere in this
     * interface.
     */
    DubboResult<InviteWatchResDTO> inviteWatching(String meetingIdString, String visitor, String visitee);

	/**
	 * The request is validated, and the result declares no payload type.
	 */
	DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO param);

    /**
     * The request is validated, and the result carries a VideoPrivateChatResDTO.
     */
    DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO reqDTO);
}
