package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingAddVideoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveTempMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitCaseMeetingListResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.VideoPrivateChatResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingScheduleResDTO;

/**
 * <p>
 * 描述：案件会议交易中心
 * </p>
 */

public interface CaseMeetingService {

    /**
     * 案件会议保存
     * @param reqDTO 请求参数
     */
    String caseMeetingSave(CaseMeetingSaveRequestDTO reqDTO);

    /**
     * 视音频资料交易中心
     * @param reqDTO 视音频资料请求
     * @param userToken 用户token(拿token用户ID)
     * @return 返回视频资料列表交易中心
     */
    List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO reqDTO,String userToken);

    /**
     * 获取邀请码短信
     * @param reqDTO 邀请码请求参数
     * @return
     */
    String inviteSendSMS(CaseMeetingInviteRequestDTO reqDTO);

    /**
     * 文件上传
     * @param reqDTO 请求参数
     */
    String saveUpFile(LawAttachmentUpFileRequestDTO reqDTO);

    /**
     * 案件会议列表
     * @param requestDTO 查询参数
     * @return CaseMeetingListResDTO
     */
    List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO requestDTO);
    
    /**
     * 赣榆会议列表
     * @param requestDTO 查询参数
     * @return CaseMeetingListResDTO
     */
    List<CaseMeetingListResDTO> queryCaseMeetingListGanYu(CaseIdRequestDTO requestDTO);
    
    /**
     * 更新会议开始时间
     * @param meetingIdDTO 会议ID
     */
    String updateStart(CaseMeetingIdRequestDTO meetingIdDTO);

    /**
     * 更新会议结束时间
     * @param req 请求参数
     * @param organName 机构名称
     * @param userId 用户ID
     */
    String updateEnd(UpdateEndReqDTO req, String organName, String userId);

    /**
     * 邀请码观看
     * @param reqDTO
     * @return
     */
    InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO reqDTO);

    /**
     * 获取视频会议相关信息
     * @param meetingId 会议ID
     * @return CaseMeetingPersonnelResDTO
     */
    CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

    /**
     * 生成token
     * @param username 用户名
     * @param userId 用户ID
     * @param meetingId 会议ID
     * @param caseId 案件ID
     * @param roleName 角色名称
	 * @param audiences 接收方
	 * @param claims 自定义内容
	 * @param subject 代表该jwt的客户端id
	 * @param expirationDate 指定token过期时间
	 * @param timeout  token过期时长
	 * @param timeUnit 过期时长单位
	 * @param jwtTokenType 选择jwt算法
     * @return token/code该用户的code
     */
    InviteWatchResponseDTO getToken(String username, String userId, Long meetingId, Long caseId, String roleName, List<String> audiences, Map<String, Object> claims, String subject, Date expirationDate, Long timeout, TimeUnit timeUnit, JWTTokenTypeEnums jwtTokenType);

	/**
	 * 获取会议url并发送短信
	 * @param getCodeQrRequestDTO
	 * @param systemName
	 * @param mobilePhone
	 * @return
	 */
	String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String systemName, String mobilePhone);

	/**
	 * 获取token
	 * @param getTokenRequestDTO
	 * @return
	 */
	InviteWatchResponseDTO queryToken(GetTokenRequestDTO getTokenRequestDTO);

    /**
     * 保存新的会议
     * @param meetingNewSaveRequestDTO
     */
    APIResult saveNewCaseMeeting(MeetingNewSaveRequestDTO meetingNewSaveRequestDTO);

    /**
     * 保存案件临时人民调解员信息
     * @param requestDTO
     */
    void saveTempMediator(SaveTempMediatorRequestDTO requestDTO);

    /**
     * 待召开会议列表
     * @param reqDTO
     * @return
     */
    PageInfo<WaitCaseMeetingListResponseDTO> waitCaseMeetingList(WaitMeetingRequestDTO reqDTO);


    /**
     * 案件会议添加视频资料
     * @param reqDTO
     * @return
     */
    String addVideo(CaseMeetingAddVideoRequestDTO reqDTO);

    /**
     * 案件会议删除视频资料
     * 删除会议视频资料
     * @param reqDTO
     */
    String deleteVideo(CaseMeetingAddVideoRequestDTO reqDTO);

    /**
     * 查询时间是否冲突
     * @param reqDTO
     */
    Integer getCaseMeetingTime(WaitMeetingRequestDTO reqDTO);

    /**
     * Adds a meeting room. It takes the same request type as getCaseMeetingHouse,
     * delCaseMeetingHouse and getIsExitPointTime.
     */
    Integer addCaseMeetingHouse(CaseMeetingHouseReqDTO reqDTO);

    /**
     * 获取会议室
     */
    ArrayList<CaseMeetingHouseResDTO> getCaseMeetingHouse(CaseMeetingHouseReqDTO reqDTO );

    /**
     * Deletes a meeting room. The request DTO is shared with the add and query methods, so the
     * implementation decides which fields identify the room.
     */
    Integer delCaseMeetingHouse(CaseMeetingHouseReqDTO reqDTO);

    /**
     * 检查是否存在重复的会议
     */
   Boolean getIsExitPointTime(CaseMeetingHouseReqDTO reqDTO );


	/**
	 * Private chat within a meeting video.
	 */
	VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO reqDTO);


	/**
	 * 调解会议 - 修改会议视频内容（ 新增视频片段的 内容）
	 * @param caseMeetingSaveRequestDTO	入参
	 * @return {@link APIResult}	返回结果
	 */
	APIResult updateMeetingContent(CaseMeetingSaveRequestDTO caseMeetingSaveRequestDTO);


	/**
	 * 查询调解日程信息
	 * @param reqDTO 入参
	 * @return 日程信息
	 */
	MeetingScheduleResDTO queryMeetingScheduleInfo(MeetingScheduleReqDTO reqDTO);


	/**
	 * 查询调解日程列表数据
	 * @param reqDTO 入参
	 * @return 日程信息
	 */
	PageInfo<MeetingScheduleResDTO> queryMeetingScheduleList(MeetingScheduleReqDTO reqDTO);
}
