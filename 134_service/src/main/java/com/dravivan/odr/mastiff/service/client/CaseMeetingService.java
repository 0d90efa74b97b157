package com.dravivan.odr.mastiff.service.client;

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

/**
 * Mediation meetings of a case: booking, videos, SMS invites, start and end, watcher invites and
 * join tokens. updateEnd and queryMeetingUrl take the acting user's id and name as strings, not
 * Longs.
 */
public interface CaseMeetingService {

	/**
	 *
	 * @Title: caseMeetingSave
	 * @Description: 案件会议申请
	 * @param reqDTO
	 * @return
	 */
	String caseMeetingSave(CaseMeetingSaveRequestDTO reqDTO);

	/**
	 *
	 * @Title: getVideo
	 * @Description: 根据案件id查询视频地址接口
	 * @param reqDTO
	 * @return
	 */
	List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO reqDTO, String type);

	/**
	 *
	 * @Title: inviteSendSMS
	 * @Description: (分发短信)
	 * @param reqDTO
	 * @return
	 */
	String inviteSendSMS(CaseMeetingInviteRequestDTO reqDTO);

	/**
	 *
	 * @Title: saveUpFile
	 * @Description: 调解协议书上传附件
	 * @param reqDTO
	 * @return
	 */
	String saveUpFile(LawAttachmentUpFileRequestDTO reqDTO);

	/**
	 *
	 * @Title: queryCaseMeetingList
	 * @Description: 申请界面调解会议历史记录
	 * @param reqDTO
	 * @return
	 */
	List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO reqDTO);

	/**
	 *
	 * @Title: updateStart
	 * @Description: 开始调解
	 * @param reqDTO
	 * @return
	 */
	String updateStart(CaseMeetingIdRequestDTO reqDTO);

	/**
	 *
	 * @Title: updateEnd
	 * @Description: 结束调解
	 * @param reqDTO
	 * @return
	 */
	String updateEnd(UptateEndReqDTO reqDTO, String userId, String userName);

	/**
	 *
	 * @Title: inviteWatch
	 * @Description: 邀请围观
	 * @param reqDTO
	 * @return
	 */
    InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO reqDTO);

    /**
     *
     * @Title: queryMeetingMessage
     * @Description: 查询会议人员信息
     * @param caseId
     * @return
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long caseId);

	/**
	    * 生成token
	    *
	    * @param appId
	    * @param appSecret
	    * @param expires
	    * @param expiresTimeUnit
	    * @return
	    */
	   InviteWatchResponseDTO getToken(String appId, String appSecret, Long userId, Long caseId, String code, List<String> roles,
			   Map<String, Object> param, String ticket, Date expiration,
			   Long expires, TimeUnit expiresTimeUnit, JWTTokenTypeEnums type, Boolean regen);

	   /**
	    *
	    * @Title: queryMeetingUrl
	    * @param reqDTO
	    * @return
	    */
	   String queryMeetingUrl(GetCodeQrRequestDTO reqDTO, String userId, String userName);

	/**
	 * Token lookup from a request DTO; answers with the same type as inviteWatch and getToken.
	 */
	InviteWatchResponseDTO queryToken(GetTokenRequestDTO reqDTO);

	/**
	 * Saves a meeting from MeetingNewSaveRequestDTO, a separate path from caseMeetingSave; both
	 * return a String.
	 */
	String saveNewCaseMeeting(MeetingNewSaveRequestDTO reqDTO);

	/**
	 * Private chat within a meeting video.
	 */
	VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO reqDTO);
}
