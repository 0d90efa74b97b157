package com.dravivan.odr.peace.service.demonstration;

import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PreviewCreateMeetingResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

/**
 * @title: DemonstrationService
 * @description: 大屏演示会议
 */
public interface DemonstrationService {

    /**
     * 创建大屏演示会议
     * @param cacheKey
     * @return
     */
    PreviewCreateMeetingResponseDTO createMeeting(String cacheKey);

    /**
     * 调解员登录
     * @return
     */
    LoginInfoResDTO mediatorLogin();

    /**
     * 用户登录
     * @param cacheKey
     * @return
     */
    PreviewUserLoginInfoDTO userLogin(String cacheKey);

    /**
     * 用户离开会议
     * @param roomId
     * @param userId
     */
    void userLeaveMeeting(String roomId, String userId, String cacheKey);

    /**
     * 会议列表查询
     * @param cacheKey
     * @return
     */
    ArrayList<MyVideoMeetingPageListResponseDTO> meetingList(String cacheKey);
}
