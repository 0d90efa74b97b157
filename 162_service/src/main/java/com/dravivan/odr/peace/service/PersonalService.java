package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyMediationRoomPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyVideoMeetingPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RescheduleDto;
import com.dravivan.odr.peace.domain.dto.requestdto.WaitHandlePageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtPaymentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationAndVideoCountResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyMediationRoomPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.VideoAndMediationRoomStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.WaitHandlePageListResponseDTO;

import java.util.List;

/**
 * 个人中心
 *
 */
public interface PersonalService {

    /**
     * 获取我的调解室列表
     *
     * @param roleTypeEnum                    角色类型
     * @param myMediationRoomPageListRequestDTO 请求参数
     * @param userId
     * @return 我的调解室列表
     */
    List<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageList(MyMediationRoomPageListRequestDTO myMediationRoomPageListRequestDTO, String userId, String roleTypeEnum);

    /**
     * 获取调解室列表分页信息
     *
     * @param myMediationRoomPageListRequestDTO 请求参数
     * @param userId
     * @param roleType
     * @return 调解室列表分页信息
     */
    PageInfo<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageInfo(MyMediationRoomPageListRequestDTO myMediationRoomPageListRequestDTO, String userId, String roleType);

    /**
     *
     * 调解员个人中心获取视频调解和调解室的统计数量
     *
     * @return {@link VideoAndMediationRoomStatisticsResponseDTO}
     */
    VideoAndMediationRoomStatisticsResponseDTO getVideoAndMediationRoomStatistics(String userId);

    /**
     *
     * 获取我的视频信息列表
     *
     * @param myVideoMeetingPageListRequestDTO 请求参数
     * @return 我的视频调解列表
     */
    List<MyVideoMeetingPageListResponseDTO> getMyVideoMeetingList(MyVideoMeetingPageListRequestDTO myVideoMeetingPageListRequestDTO, Long userId);

    /**
     * 获取当前个人中心的视频信息列表
     *
     * @param myVideoMeetingPageListRequestDTO 请求参数
     * @return 当前个人中心的视频信息列表
     */
    PageInfo<MyVideoMeetingPageListResponseDTO> getMyVideoMeetingPageList(MyVideoMeetingPageListRequestDTO myVideoMeetingPageListRequestDTO, Long userId);

    /**
     * 调解员个人中心获取视频调解和调解室的统计数量
     *
     * @param userId 调解员账号
     * @param roleType        调解状态
     * @return {@link MediationAndVideoCountResponseDTO}
     */
    MediationAndVideoCountResponseDTO getMediationAndVideoCount(String userId, String roleType);

    /**
     * 获取调解室待办列表
     * 案件状态等于 案件调解中 待立案 专家调解中 强制调解
     * 审核状态等于 待提交 审核通过 审核拒绝
     * 调解员审批状态等于  待审批 同意时案件状态等于调解中 驳回时审核状态等于 待提交
     * 调节协议书  调解员审批状态等于  待审批 同意时案件状态等于调解中 驳回时审核状态等于 待提交
     * 申请延期审批  调解员审批状态等于  待审批 同意时案件状态等于延期中 驳回时案件状态等于 调解中
     * 承诺书  调解员审核状态 待审批 同意或驳回时状态等于 调解中
     * 申请变更调解员审核状态  调解员审核状态 待审批 同意时案件状态等于 待指派 或驳回时状态等于 调解中
     *
     * @param waitHandlePageListRequestDTO 我的调解室列表查询条件
     * @return 待办列表
     */
    List<WaitHandlePageListResponseDTO> getWaitHandlePageList(WaitHandlePageListRequestDTO waitHandlePageListRequestDTO, String cType, String userId, String roleType);

    /**
     * Takes everything from CourtInfoRequestDTO. This differs from the room and video queries
     * above, which receive userId and roleType as separate Strings. Parameter order also varies
     * here: readNotification takes notificationId first and userId second.
     * getMyMediationRoomPageList names its last String parameter roleTypeEnum although it is a
     * String, not an enum.
     */
    CourtPaymentResponseDTO getCourtPayment(CourtInfoRequestDTO courtInfoRequestDTO);

    /**
     * 已读通知
     *
     * @param userId         用户id
     * @param notificationId 通知id
     * @return java.lang.String
     */
    String readNotification(Long notificationId, String userId);


    /**
     * Identifies the reminder through a RescheduleDto named remindeId rather than a bare id, and
     * returns nothing.
     */
    void closePopUupReminder(RescheduleDto remindeId);

}
