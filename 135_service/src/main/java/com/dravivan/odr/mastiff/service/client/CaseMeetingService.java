/*
 * Declares the operations of case meetings: saving meetings, sending invitations by SMS and invite
 * code, starting, ending and cancelling, reading videos and saving uploaded files. It also
 * produces access tokens and meeting URLs. Inputs are mastiff request DTOs, and results mix plain
 * strings, untyped DubboResult values and referee response DTOs.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.VideoPrivateChatResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface CaseMeetingService {


    String caseMeetingSave(CaseMeetingSaveRequestDTO caseMeetingSaveRequestDTO);

    /**
     * Besides the meeting id, the caller supplies a type string; its accepted values are not
     * defined here.
     */
    List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO, String type);


    String inviteSendSMS(CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO);



    String saveUpFile(LawAttachmentUpFileRequestDTO lawAttachmentUpFileRequestDTO);



    List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO caseIdRequestDTO);



    String updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO);


    /**
     * updateEnd and cancelMeeting share one shape: a UptateEndReqDTO, a type string and a userId.
     * Both return an untyped DubboResult, so callers check success and read the data themselves.
     */
    DubboResult updateEnd(UptateEndReqDTO uptateEndReqDTO,String type, String userId);

    InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO caseMeetingIdRequestDTO);

    CaseMeetingPersonnelResDTO queryMeetingMessage(Long id);

    /**
     * The caller passes every token-building input: client credentials, audience, payload claims,
     * an expiry date, a timeout with its TimeUnit, the JWTTokenTypeEnums type and a refresh flag.
     * The result is the same InviteWatchResponseDTO that inviteWatch and queryToken return.
     */
    InviteWatchResponseDTO getToken(String token,String userName, Long appId,Long clientId,String secret,List<String> audience,Map<String, Object> payload,String clientSecret, Date expiresAt,Long timeout,TimeUnit timeUnit, JWTTokenTypeEnums type,Boolean isRefreshToken );

    /**
     * Both the base meetingUrl and the privateKey come in as arguments together with the QR-code
     * request.
     */
    String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String meetingUrl,String privateKey);
    InviteWatchResponseDTO queryToken(GetTokenRequestDTO caseMeetingIdRequestDTO);

    String saveNewCaseMeeting(MeetingNewSaveRequestDTO meetingNewSaveRequestDTO);

    VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO videoPrivateChat);

    DubboResult cancelMeeting(UptateEndReqDTO cancelMeetingReqDTO,String type, String userId);
}
