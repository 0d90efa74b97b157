/*
 * Forwards case-meeting operations to three remote referee APIs and logs each request, and most
 * responses, around the call. Every remote call sits in a try block whose catch logs the
 * exception, so a failed call gives the caller null instead of an exception. The save, update,
 * SMS, invite and chat methods return the raw DubboResult, leaving success checks to the caller.
 * getVideo, queryCaseMeetingList and queryMeetingMessage unwrap the data only when isSuccess is
 * true and otherwise return null. meetingVideoPrivateChat takes the caller's identity from the JWT
 * context instead of from its arguments.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingApiService;
import com.dravivan.odr.referee.api.CaseMeetingApi;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingNewSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseMeetingApiServiceImpl implements CaseMeetingApiService {

	private static final Logger log = LoggerFactory.getLogger(CaseMeetingApiServiceImpl.class);

	/**
	 * Remote proxy behind most methods here: save, video list, SMS, upload, meeting list, start
	 * and end times, invite watching and private chat.
	 */
	@Resource
	private CaseMeetingApi caseMeetingApi;

	/**
	 * Used only by the two personnel queries, queryMeetingMessage and queryMeetingUrl.
	 */
	@Resource
	private MediationMeetingApi mediationMeetingApi;

	/**
	 * Used only by saveNewCaseMeeting and updateMeetingContent.
	 */
	@Resource
	private CaseMeetingNewApi caseMeetingNewApi;

	@Override
	public DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
		// Stays null if the remote call throws, and that null is what the catch block returns.
		DubboResult dubboResult = null;
		try {
			dubboResult = this.caseMeetingApi.caseMeetingSave(caseMeetingSaveReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return dubboResult;
		}
		return dubboResult;
	}

	/**
	 * 根据案件调解Id获取视频列表
	 *
	 * @param cType 类型区分
	 * @param caseMeetingIdReqDTO 案件调解Id
	 * @return
	 */
	@Override
	public List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String cType) {
		List<CaseMeetingVideoResDTO> caseMeetingList = null;
		DubboResult dubboResult = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdReqDTO);
		try {
			dubboResult = this.caseMeetingApi.getVideo(caseMeetingIdReqDTO, cType);
			log.info("dubbo result=============={}", dubboResult);
			// A null result makes this call throw inside the try, and the catch turns that into a
			// null return.
			if (dubboResult.isSuccess()) {
				// The cast is unchecked, so element types are not verified here; a mismatched
				// element fails only when a caller reads it.
				caseMeetingList = (List<CaseMeetingVideoResDTO>) dubboResult.getData();
			}
		} catch (Exception e) {
			log.error("error {}", e);
			return caseMeetingList;
		}
		return caseMeetingList;
	}

	@Override
	public DubboResult sendViewSms(CaseMeetingInviteReqDTO caseMeetingInvite) {
		DubboResult dubboResult = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingInvite);
		try {
			dubboResult = this.caseMeetingApi.sendViewSms(caseMeetingInvite);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return dubboResult;
		}
		return dubboResult;
	}

	@Override
	public DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawAttachmentUpFileReqDTO);
		DubboResult dubboResult = null;
		try {
			dubboResult = caseMeetingApi.saveUpFile(lawAttachmentUpFileReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return dubboResult;
		}
		return dubboResult;
	}

	@Override
	public ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId) {
		ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
		DubboResult dubboResult = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
		try {
			dubboResult = caseMeetingApi.queryCaseMeetingList(caseId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				// A payload that is a List but not an ArrayList makes this cast throw, which the
				// catch turns into a null return.
				caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
			}
		} catch (Exception e) {
			log.error("error {}", e);
			return caseMeetingListResDTO;
		}
		return (ArrayList<CaseMeetingListResDTO>) caseMeetingListResDTO;
	}

	@Override
	public DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdRequestDTO);
		DubboResult dubboResult = null;
		try {
			// Only the meeting id is sent; a null request DTO throws here and ends as a logged
			// error with a null return.
			dubboResult = caseMeetingApi.updateMeetingStartTime(caseMeetingIdRequestDTO.getMeetingId());
		} catch (Exception e) {
			// Unlike caseMeetingSave, no response is logged on success; control falls through to
			// the shared return.
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public DubboResult updateEnd(UpdateTimeReqDTO updateTimeReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), updateTimeReqDTO);
		DubboResult dubboResult = null;
		try {
			dubboResult = caseMeetingApi.updateMeetingEndTime(updateTimeReqDTO);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public DubboResult<InviteWatchResDTO> inviteWatch(String inviteCode, String userId, String userName) {
		// Only the invite code is logged; userId and userName reach the remote call without being
		// logged.
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), inviteCode);
		DubboResult dubboResult = null;
		try {
			dubboResult = caseMeetingApi.inviteWatching(inviteCode, userId, userName);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public  CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {
		CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTOs = null;
		DubboResult dubboResult = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
		try {
			// Sends the fixed status filter "NOT_END" and the fixed argument 60 with the user id;
			// neither comes from the caller.
			dubboResult = mediationMeetingApi.queryMeetingTime(userId, "NOT_END",60);
			if (dubboResult.isSuccess()) {
				caseMeetingPersonnelResDTOs = (CaseMeetingPersonnelResDTO) dubboResult.getData();
			}
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return caseMeetingPersonnelResDTOs;
	}

	@Override
	public DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO,
			String userId) {
		DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), getCodeQrRequestDTO);
		try {
			// Long.valueOf runs inside the try, so a null or non-numeric userId throws
			// NumberFormatException and the method returns null.
			result = mediationMeetingApi.queryMeetingPersonnel(getCodeQrRequestDTO.getMeetingId(),Long.valueOf(userId),"NOT_END");
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return result;
	}

	@Override
	public DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), meetingNewSaveReqDTO);
		DubboResult dubboResult = null;
		try {
			// Goes to caseMeetingNewApi, not the caseMeetingApi that caseMeetingSave uses.
			dubboResult = this.caseMeetingNewApi.caseNewMeetingSave(meetingNewSaveReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return dubboResult;
		}
		return dubboResult;
	}

	@Override
	public DubboResult updateMeetingContent(CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
		DubboResult dubboResult = null;
		try {
			dubboResult = this.caseMeetingNewApi.updateMeetingContent(caseMeetingSaveReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return dubboResult;
		}
		return dubboResult;
	}

	@Override
	public DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
		// The remote DTO is built from the meeting id and the target meeting user id in the
		// request.
		VideoPrivateChatReqDTO videoPrivateChatReqDTO = new VideoPrivateChatReqDTO(dto.getMeetingId(), dto.getMeetingUserId());
		// Runs outside the try, so a missing or non-numeric current user id throws to the caller
		// instead of being logged.
		videoPrivateChatReqDTO.setId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		videoPrivateChatReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		DubboResult dubboResult = null;
		try {
			dubboResult = caseMeetingApi.meetingVideoPrivateChat(videoPrivateChatReqDTO);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}
}
