/*
 * Declares the operations for a case's video meetings: saving or booking a meeting, marking its
 * start and end, inviting watchers, sending or cancelling SMS notices, linking uploaded files, and
 * reading meeting videos, personnel and URLs. The saving, start and end, invitation and SMS
 * methods report their outcome through a DubboResult, while several reads return lists or DTOs
 * directly. getVideo and queryMeetingUrl also take a token string alongside their request.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public interface CaseMeetingApiService {

	/**
	 * 保存会议
	 * @param caseMeetingSaveReqDTO
	 * @return
	 */
	DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);

	/**
	 * 查询会议中的视频并且解密 
	 * @param caseMeetingIdReqDTO
	 * @param token
	 * @return
	 */
	List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String token);

	/**
	 * 发送短信
	 * @param meetingInviteReqDTO
	 * @return
	 */
	DubboResult sendViewSms(CaseMeetingInviteReqDTO meetingInviteReqDTO);

	/**
	 * 上传文件关联文件和会议
	 * @param attachmentUpReq
	 * @return
	 */
	DubboResult saveUpFile(LawAttachmentUpFileReqDTO attachmentUpReq);

    /**
     * Returns the meetings of the case given by its id as a concrete ArrayList, not wrapped in a
     * DubboResult.
     */
    ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId);

	/**
	 * 视频会议开始
	 * @param caseMeetingReqDTO
	 * @return
	 */
	DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingReqDTO);

    /**
     * 视频会议结束
     * @param caseMeetingIdReqDTO
     */
    DubboResult updateEnd(UpdateTimeReqDTO caseMeetingIdReqDTO);

    /**
     * 邀请旁听人员
     * @param meetingId
     * @param caseId
     * @param meetingTitle
     */
    DubboResult<InviteWatchResDTO> inviteWatch(String meetingId, String caseId, String meetingTitle);

    /**
     * Looks up one meeting's personnel record by meeting id and returns it bare, while
     * queryMeetingUrl below wraps a list of the same record type.
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

    /**
     * Takes a QR-code request together with the caller's token and yields a DubboResult holding a
     * list of CaseMeetingPersonnelResDTO entries.
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(
        GetCodeQrRequestDTO getCodeQrRequestDTO, String token);

    DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO caseMeetingSaveReqDTO);

	/**
	 * Handles a private chat within a meeting's video from a VideoPrivateChatRequestDTO, with the
	 * result typed as VideoPrivateChatResDTO inside the DubboResult.
	 */
	DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(
			VideoPrivateChatRequestDTO videoPrivateChatRequestDTO);

	/**
	 * Takes an UptateEndReqDTO, the same request family as the meeting-end data, even though the
	 * parameter is named meetingInviteReqDTO.
	 */
	DubboResult cancelMeetingSendSms(UptateEndReqDTO meetingInviteReqDTO);



    /**
     * 会议室预约内容保存
     * @param caseMeetingSaveReqDTO
     */
    DubboResult updateMeetingContent(CaseMeetingSaveReqDTO caseMeetingSaveReqDTO);
}
