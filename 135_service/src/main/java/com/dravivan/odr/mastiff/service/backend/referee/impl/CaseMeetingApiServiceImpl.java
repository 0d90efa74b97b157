/*
 * Spring service that passes case-meeting requests on to three remote APIs and hands back their
 * answers. Each method logs its request, makes one remote call and catches any exception; when
 * that call throws, the method returns null. Some methods return the remote DubboResult as it
 * comes. Others unwrap its data only when isSuccess() is true. The three injected clients are the
 * only shared state, so no method depends on another having been called first.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;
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

  private final static Logger log = LoggerFactory.getLogger(CaseMeetingApiServiceImpl.class);

  /**
   * Client for saving, video lookup, SMS, file upload, meeting lists, start and end times, invite
   * watching and private chat.
   */
  @Resource
  private CaseMeetingApi caseMeetingApi;

  /**
   * Client used only by queryMeetingMessage and queryMeetingUrl.
   */
  @Resource
  private MediationMeetingApi mediationMeetingApi;

  /**
   * Client used only by saveNewCaseMeeting and cancelMeetingSendSms.
   */
  @Resource
  private CaseMeetingNewApi caseMeetingNewApi;

  /**
   * Returns the remote result unchanged, so callers must check both for null (the call threw) and
   * for a failure flag inside the result.
   */
  @Override
  public DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSaveReqDTO) {
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingSaveReqDTO);
    // Starts as null so that a thrown call returns null rather than a partial result.
    DubboResult dubboResult = null;
    try {
      dubboResult = caseMeetingApi.caseMeetingSave(caseMeetingSaveReqDTO);
      log.info("dubbo result=============={}", dubboResult);
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * Sends cType on to the remote API unchanged. The list is returned only on success; a failed
   * result and a thrown call both give null, so callers cannot tell them apart.
   */
  @Override
  public List<CaseMeetingVideoResDTO> getVideo(@Valid CaseMeetingIdReqDTO caseMeetingIdReqDTO, String cType) {
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdReqDTO);
    List<CaseMeetingVideoResDTO> caseMeetingList = null;
    try {
      DubboResult dubboResult = caseMeetingApi.getVideo(caseMeetingIdReqDTO, cType);
      log.info("dubbo result=============={}", dubboResult);
      if (dubboResult.isSuccess()) {
        // The cast is unchecked. If the data is not a list, the ClassCastException is caught below
        // and null is returned.
        caseMeetingList = (List<CaseMeetingVideoResDTO>) dubboResult.getData();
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
      log.info("dubbo result=============={}", dubboResult);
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
      log.info("dubbo result=============={}", dubboResult);
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * Unlike getVideo, this casts to ArrayList rather than List. Remote data held in any other List
   * type fails the cast, which is caught, so the method returns null.
   */
  @Override
  public ArrayList<CaseMeetingListResDTO> queryCaseMeetingList(Long caseId) {
    ArrayList<CaseMeetingListResDTO> caseMeetingListResDTO = null;
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
    try {
      DubboResult dubboResult = caseMeetingApi.queryCaseMeetingList(caseId);
      log.info("dubbo result=============={}", dubboResult);
      if (dubboResult.isSuccess()) {
        caseMeetingListResDTO = (ArrayList<CaseMeetingListResDTO>) dubboResult.getData();
      }
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return caseMeetingListResDTO;
  }

  /**
   * Only the meeting id is taken from the request. Unlike the save methods, the remote result is
   * not logged.
   */
  @Override
  public DubboResult updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseMeetingIdRequestDTO);
    DubboResult dubboResult = null;
    try {
      // A request with no meeting id still goes to the remote call; whatever that call throws is
      // caught and gives null.
      dubboResult = caseMeetingApi.updateMeetingStartTime(caseMeetingIdRequestDTO.getMeetingId());
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * Sends the whole time DTO on to the remote call, where getMeetingEndTime-style fields are read
   * by the remote side.
   */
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

  /**
   * Only the invite code is logged, while userId and userName are still sent on to the remote
   * call.
   */
  @Override
  public DubboResult<InviteWatchResDTO> inviteWatch(String inviteCode, String userId, String userName) {
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), inviteCode);
    DubboResult dubboResult = null;
    try {
      dubboResult = caseMeetingApi.inviteWatching(inviteCode, userId, userName);
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * Unwraps the personnel data only when the remote call reports success; otherwise it returns
   * null.
   */
  @Override
  public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {
    CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTOs = null;
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), userId);
    try {
      // The status "NOT_END" and the number 60 are fixed here and cannot be set by the caller.
      DubboResult dubboResult = mediationMeetingApi.queryMeetingTime(userId, "NOT_END", 60);
      if (dubboResult.isSuccess()) {
        caseMeetingPersonnelResDTOs = (CaseMeetingPersonnelResDTO) dubboResult.getData();
      }
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return caseMeetingPersonnelResDTOs;
  }

  /**
   * The user id comes in as a String and is parsed here. A null or non-numeric value throws
   * NumberFormatException inside the try, so the method returns null.
   */
  @Override
  public DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO,
                                                                            String userId) {
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = null;
    log.info("{} core request dto {}", JavaFileUtil.getMethodName(), getCodeQrRequestDTO);
    try {
      // Uses the same "NOT_END" status filter as queryMeetingMessage.
      result = mediationMeetingApi.queryMeetingPersonnel(getCodeQrRequestDTO.getMeetingId(), Long.valueOf(userId), "NOT_END");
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
      // Goes to the newer meeting client, not caseMeetingApi, even though the save it performs is
      // similar to caseMeetingSave.
      dubboResult = caseMeetingNewApi.caseNewMeetingSave(meetingNewSaveReqDTO);
      log.info("dubbo result=============={}", dubboResult);
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * The caller's identity is taken from the JWT context of the current request, not from the DTO.
   * Only the meeting id and meeting user id come from the client.
   */
  @Override
  public DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
    // Building the request happens outside the try. Errors here, including a non-numeric current
    // user id in Long.valueOf, reach the caller instead of becoming a null return.
    VideoPrivateChatReqDTO videoPrivateChatReqDTO = new VideoPrivateChatReqDTO(dto.getMeetingId(),
        dto.getMeetingUserId());

    videoPrivateChatReqDTO.setId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    videoPrivateChatReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
    DubboResult dubboResult = null;
    try {
      // Nothing is logged before this call, and the result is not logged after it; only a thrown
      // exception is logged.
      dubboResult = caseMeetingApi.meetingVideoPrivateChat(videoPrivateChatReqDTO);
    } catch (Exception e) {
      log.error("error {}", e);
    }
    return dubboResult;
  }

  /**
   * Only the case id and meeting id are taken from the request DTO.
   */
  @Override
  public DubboResult cancelMeetingSendSms(UptateEndReqDTO uptateEndReqDTO) {
    log.info("取消会议发送短信操作{} core request dto {}", JavaFileUtil.getMethodName(), uptateEndReqDTO);
    DubboResult dubboResult = null;
    try {
      // A request DTO that is null makes the getters throw inside the try, so the method returns
      // null.
      dubboResult = caseMeetingNewApi.cancelMeetingSendSms(uptateEndReqDTO.getCaseId(), uptateEndReqDTO.getMeetingId());
    } catch (Exception e) {
      log.error("取消会议发送短信操作 error {}", e);
    }
    return dubboResult;
  }
}
