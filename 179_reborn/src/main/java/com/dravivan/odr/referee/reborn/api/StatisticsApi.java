package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.PersonalRelationCaseNumberReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.VideoAndDocumentStatisticsResDTO;

import java.util.ArrayList;

/**
 * @description: 会议数据统计
 */
public interface StatisticsApi {

    /**
     * 会议统计
     *
     * @param personalMeetingCountReqDTO
     * @return
     */
    DubboResult<VideoAndDocumentStatisticsResDTO> videoAndDocumentStatistics(PersonalRelationCaseNumberReqDTO personalMeetingCountReqDTO);

    /**
     * 调解会议室统计
     *
     * @param mediationRoomId
     * @return
     */
    DubboResult<MediationRoomStatisticsResDTO> mediationRoomStatistics(Long mediationRoomId);

    /**
     * 指定用户会议次数统计
     *
     * @param userId
     * @return
     */
    DubboResult<Integer> userMediationMeetingCount(Long userId);

    /**
     * 调解会议统计(视频录制相关情况)
     *
     * @param mediationMeetingId 调解会议id
     * @return
     */
    DubboResult<MediationRoomStatisticsResDTO> mediationMeetingStatistics(Long mediationMeetingId);
    /**
     * 系统统计数据
     */
    DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();
}
