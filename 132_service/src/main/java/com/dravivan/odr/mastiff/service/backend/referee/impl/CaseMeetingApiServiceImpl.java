/*
 * Forwards case-meeting operations (saving, video lookup, SMS invites, attachment upload,
 * start/end times, watch invites, private video chat, cancellation) from the web layer to three
 * injected referee APIs. Every method logs the request, makes one API call inside a try block, and
 * catches any exception by logging it, so callers get null instead of an exception. Some methods
 * return the DubboResult as received; others return its data only when isSuccess is true, and null
 * otherwise. The class holds no state beyond the injected API references, so its methods need no
 * call order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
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
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;

@Service
public class CaseMeetingApiServiceImpl implements CaseMeetingApiService {
    private static final Logger log = LoggerFactory.getLogger(CaseMeetingApiServiceImpl.class);

    @Resource
    private CaseMeetingApi caseMeetingApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private CaseMeetingNewApi caseMeetingNewApi;

    @Override
    public DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
        // Starts as null so that an exception in the call returns null to the caller; callers must
        // null-check before calling isSuccess.
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.caseMeetingSave(caseMeetingSaveReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String cType) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdReqDTO);
        List<CaseMeetingVideoResDTO> caseMeetingList = null;
        try {
            // cType is passed through unchanged to the remote lookup along with the meeting id.
            DubboResult dubboResult = caseMeetingApi.getVideo(caseMeetingIdReqDTO, cType);
            log.info("dubbo result==============" + "{}", dubboResult);
            // A failed result leaves caseMeetingList null, so the caller cannot tell a failure
            // from an exception.
            if (dubboResult.isSuccess()) {
                // This is an unchecked raw cast; a ClassCastException here lands in the catch
                // below and also yields null.
                caseMeetingList = (List) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingList;
    }

    @Override
    public DubboResult sendViewSms(CaseMeetingInviteReqDTO caseMeetingInvite) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingInvite);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.sendViewSms(caseMeetingInvite);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult saveUpFile(LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), lawAttachmentUpFileReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingApi.saveUpFile(lawAttachmentUpFileReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId) {
        ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = caseMeetingApi.queryCaseMeetingList(caseId);
            log.info("dubbo result==============" + "{}", dubboResult);
            if (dubboResult.isSuccess()) {
                // The cast needs the data to be an ArrayList itself, not just any List; any other
                // type throws ClassCastException, which the catch turns into a null return.
                caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingListResDTO;
    }

    @Override
    public DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdRequestDTO);
        DubboResult dubboResult = null;
        try {
            // Only the meeting id is sent. A null request DTO throws NullPointerException here,
            // which is caught and gives null. Unlike the save methods, the result is not logged.
            dubboResult = caseMeetingApi.updateMeetingStartTime(caseMeetingIdRequestDTO.getMeetingId());
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult updateEnd(UpdateTimeReqDTO updateTimeReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), updateTimeReqDTO);
        DubboResult dubboResult = null;
        try {
            // The whole UpdateTimeReqDTO is forwarded, so any fields it carries besides the
            // meeting id reach the remote end as given.
            dubboResult = caseMeetingApi.updateMeetingEndTime(updateTimeReqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    @Override
    public DubboResult<InviteWatchResDTO> inviteWatch(String inviteCode,String userId,String userName){
        // Only the invite code is logged; userId and userName are passed to the API but do not
        // appear in the log.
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
    public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId){
        CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTOs = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
        try {
            // The status string and the number are fixed literals, so callers cannot widen or
            // narrow the query; only the user id varies.
            DubboResult dubboResult = mediationMeetingApi.queryMeetingTime(userId, "NOT_END", 60);
            if (dubboResult.isSuccess()) {
                // The data is cast to a single CaseMeetingPersonnelResDTO, not a list, unlike the
                // other lookups in this class.
                caseMeetingPersonnelResDTOs = (CaseMeetingPersonnelResDTO) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return caseMeetingPersonnelResDTOs;
    }

    @Override
    public DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId) {
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), getCodeQrRequestDTO);
        try {
            // Long.valueOf throws NumberFormatException for a null or non-numeric userId; the
            // catch turns that into a null result.
            result= mediationMeetingApi.queryMeetingPersonnel(getCodeQrRequestDTO.getMeetingId(), Long.valueOf(userId), "NOT_END");
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }

    @Override
    public DubboResult saveNewCaseMeeting(@Valid MeetingNewSaveReqDTO meetingNewSaveReqDTO){
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), meetingNewSaveReqDTO);
        DubboResult dubboResult = null;
        try {
            dubboResult = caseMeetingNewApi.caseNewMeetingSave(meetingNewSaveReqDTO);
            log.info("dubbo result==============" + "{}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }


    @Override
    public DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
        // Only the meeting id and meeting user id come from the request DTO; the constructor's
        // third argument is null, and the caller's identity is set below from the JWT context
        // rather than from the request.
        VideoPrivateChatReqDTO videoPrivateChatReqDTO = new VideoPrivateChatReqDTO(
                dto.getMeetingId(),
                dto.getMeetingUserId(),
                null
        );

        // These two lines run outside the try block, so a missing or non-numeric current user id
        // throws to the caller instead of producing null like the other failures here.
        videoPrivateChatReqDTO.setId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        videoPrivateChatReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult dubboResult = null;
        try {
            // The request is not logged before this call, and the result is not logged after it.
            dubboResult = caseMeetingApi.meetingVideoPrivateChat(videoPrivateChatReqDTO);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }


  @Override
  public DubboResult cancelMeetingSendSms(UptateEndReqDTO uptateEndReqDTO) {
    log.info("取消会议发送短信操作{} core request dto {}", JavaFileUtil.getMethodName(), uptateEndReqDTO);
    DubboResult dubboResult = null;
    try {
      // Only caseId and meetingId are taken from the DTO; a null DTO throws inside the try and
      // gives null.
      dubboResult = caseMeetingNewApi.cancelMeetingSendSms(uptateEndReqDTO.getCaseId(), uptateEndReqDTO.getMeetingId());
    } catch (Exception e) {
      log.error("取消会议发送短信操作 error {}", e);
    }
    return dubboResult;
  }


	@Override
	public DubboResult updateMeetingContent(CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
		DubboResult dubboResult = null;
		try {
			// Goes to CaseMeetingNewApi, not CaseMeetingApi, although it takes the same
			// CaseMeetingSaveReqDTO as caseMeetingSave.
			dubboResult = this.caseMeetingNewApi.updateMeetingContent(caseMeetingSaveReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			// Both the catch path and the normal path return the same variable; after an exception
			// it is still null.
			return dubboResult;
		}
		return dubboResult;
	}
}
