/*
 * Declares the meeting-room operations for a case: saving meetings, fetching video records and
 * meeting links per user type, sending viewing invitations by SMS, uploading files, and receiving
 * start and end notices. Lookups are keyed by a case id, a meeting id or a request DTO. Every
 * write answers with a DubboResult.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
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

/**
 * 描述: 会见室Api接口
 */
public interface CaseMeetingApiService {

	DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO request);

	/**
	 * userType is passed beside the validated request and carries no constraint of its own.
	 */
	List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO request, String userType);

    /**
     * Sends the viewing invitation by SMS for the meeting described in CaseMeetingInviteReqDTO and
     * reports the outcome only through DubboResult.
     */
    DubboResult sendViewSms(CaseMeetingInviteReqDTO request);

	DubboResult saveUpFile(LawAttachmentUpFileReqDTO request);
	/**
	 * 获取会议列表
	 * @param caseId
	 */
	ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId);

	//诉调一体调解开始通知
	DubboResult updateStart(CaseMeetingIdRequestDTO request);
	
	//诉调一体调解结束通知
	DubboResult updateEnd(UpdateTimeReqDTO request);

    /**
     * 诉调一体 - 观看入口
     * @param meetingEndTime
     * @param meetingId
     * @param userId
     */
	DubboResult<InviteWatchResDTO> inviteWatch(String meetingEndTime, String meetingId, String userId);
	
	/**
	 * 获取会议信息
	 * @param meetingId
	 */
	CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);
	
	/**
	 * 获取会议链接
	 * @param request
	 * @param userType
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO request,String userType);
	
	DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO request);

	/**
	 * Takes a mastiff-domain request and returns a typed DubboResult that carries
	 * VideoPrivateChatResDTO.
	 */
	DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO request);

}
