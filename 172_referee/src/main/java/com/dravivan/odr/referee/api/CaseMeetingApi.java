/*
 * Declares the remote operations for a case's video meetings: saving a meeting request, reading
 * recordings, sending viewing invitations, listing meetings, recording start and end times,
 * private chat, adding and removing audio and video, and managing mediation and hearing time
 * points. The @Valid marks on the interface and on some parameters let a validation-enabled proxy
 * check those request objects before the implementation runs. updateMeetingStartTime also declares
 * @NotNull with a message key. The four time-point methods all take CaseMeetingHouseReqDTO, so one
 * request type carries both the lookup fields and the write fields. queryCaseMeetingList is
 * overloaded, with a case-id-only form and a case-id-plus-user-id form.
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

import java.io.IOException;
import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;

/**
 * 调解员通道 视频会议保存
 *
 */
@Valid
public interface CaseMeetingApi {
	/**
	 * 调解员通道视频申请视频会议调会
	 *
	 * @param caseMeetingSave
	 * @throws IOException
	 */
	DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO caseMeetingSave) throws IOException;

	/**
	 * 获取会议录像
	 */
	DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO CaseMeetingIdReqDTO,
															String fileSource);

	/**
	 * 会议邀请观看发送短信登录地址
	 */
	DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

	/**
	 * 调用天朗保存会议记录
	 */
	DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO upFileReqDTO);
	
	/**
	 * 查询案件所有会议列表
	 * 
	 * @param caseId
	 * @return DubboResult
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId);
	
	
	/**
	 * 更新视频会议开始时间
	 * 
	 * @param meetingId
	 * @return DubboResult
	 */
	DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "{common.parameter.is.null}") Long meetingId);
	
	
	/**
	 * 更新视频会议结束时间
	 * 
	 * @param updateTimeReqDTO
	 * @return DubboResult
	 */
	DubboResult updateMeetingEndTime(UpdateTimeReqDTO updateTimeReqDTO);
	
	
	/**
	 * 申请会议邀请观看
	 * 
	 * @param userId
	 * @param meetingId
	 * @return DubboResult
	 */
	DubboResult<InviteWatchResDTO> inviteWatching(String userId,String meetingId,String title);
	
	
	/**
	 * 签字申请调解失败后择机处理待办
	 * 
	 * @param mediationSuccessFailReqDTO
	 * @return DubboResult
	 */
	DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
	
	
	/**
	 * 私聊视频会议
	 * 
	 * @param videoPrivateChatReqDTO
	 * @return DubboResult
	 */
	DubboResult<VideoPrivateChatResDTO> meetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);


	/**
	 * Returns the same CaseMeetingListResDTO list as queryCaseMeetingList, but takes the login id
	 * first and the case id second. The two-argument queryCaseMeetingList(caseId, userId) uses the
	 * reverse order. Both parameters are Long, so swapped arguments still compile; the method name
	 * has to be checked at each call.
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryUserCaseMeetingList(Long loginId, Long caseId);

	/**
	 * 添加录音
	 * @param caseMeetingVideoReqDTO
	 * @return
	 */
	DubboResult addAudio(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

	DubboResult addVideo(CaseMeetingVideoReqDTO req);

	/**
	 * 删除音频
	 * @param caseMeetingVideoReqDTO
	 * @return
	 */
	DubboResult deleteAudio(CaseMeetingVideoReqDTO caseMeetingVideoReqDTO);

	/**
	 * Shares its request type with addVideo, addAudio and deleteAudio, so an object built for
	 * adding can be passed here unchanged. Like addVideo, it declares no validation and returns an
	 * untyped DubboResult.
	 */
	DubboResult deleteVideo(CaseMeetingVideoReqDTO req);

	/**
	 * 添加调解和庭审时间点
	 * @param caseMeetingSchedule
	 * @return
	 */
	DubboResult<Integer> addCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingSchedule);

	/**
	 * 获取调解和庭审时间点
	 * @param caseMeetingSchedule
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingHouseResDTO>> getCaseMeetingHouse(CaseMeetingHouseReqDTO caseMeetingSchedule);

	/**
	 * 删除调解和庭审时间点
	 * @param houseReqDTO
	 * @return
	 */
	DubboResult<Integer> delCaseMeetingHouse(CaseMeetingHouseReqDTO houseReqDTO);

	/**
	 * 是否存在调解和庭审时间点
	 * @param caseMeetingHouseReqDTO
	 * @return
	 */
	DubboResult<Boolean> getIsExitPointTime(CaseMeetingHouseReqDTO caseMeetingHouseReqDTO);

	/**
	 * 联调参数列表
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long caseId, Long userId);
}
