/*
 * Statistics queries, most of them keyed by a user id, plus one parameterless case report and one
 * request-driven report; each wraps its result in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DeqingStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DeqingStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoAndDocumentStatisticsResDTO;

import java.util.ArrayList;

/**
 * @Description：统计分析api(统计分析所有接口调用dubbo，尽可能完全不影响本服务)
 *
 */
public interface StatisticsApi {

    DubboResult<VideoAndDocumentStatisticsResDTO> videoAndDocumentStatistics(Long userId);

    DubboResult<MediationRoomStatisticsResDTO> mediationRoomStatistics(Long userId);

    /**
     * 根据身份统计调解会议数量
     */
    DubboResult<Integer> userMediationMeetingCount(Long userId);

    /**
     * Returns the same MediationRoomStatisticsResDTO as mediationRoomStatistics for a user id, so
     * one response type carries both the room figures and the meeting figures.
     */
    DubboResult<MediationRoomStatisticsResDTO> mediationMeetingStatistics(Long userId);

    /**
     * 一案一码案件统计
     * @return 案件统计结果
     */
    DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

    /**
     * 德清县统计数据接口
     * @param deqingStatisticsReqDTO 请求DTO
     * @return 德清处理结果
     */
    DubboResult<DeqingStatisticsResDTO> deqingStatistics(DeqingStatisticsReqDTO deqingStatisticsReqDTO);
 }
