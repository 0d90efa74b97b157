/*
 * Declares statistics queries keyed by user id, organization id, case id or a date request, plus
 * updateUserName, whose raw DubboResult declares no payload.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.hszy.CaseInfoFourResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoListReqDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoThreeResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoTwoResDTO;
import com.dravivan.odr.referee.dto.requestdto.DateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoAndDocumentStatisticsResDTO;

import java.util.ArrayList;

public interface StatisticsApi {

    DubboResult<VideoAndDocumentStatisticsResDTO> videoAndDocumentStatistics(Long userId);

    /**
     * Shares MediationRoomStatisticsResDTO with mediationMeetingStatistics, though this one is
     * keyed by organization id and that one by case id.
     */
    DubboResult<MediationRoomStatisticsResDTO> mediationRoomStatistics(Long orgId);

    DubboResult<Integer> userMediationMeetingCount(Long userId);

    DubboResult<MediationRoomStatisticsResDTO> mediationMeetingStatistics(Long caseId);

    DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

    /**
     * Takes the updating user as a separate Long beside the target userId.
     */
    DubboResult updateUserName(Long userId, String userName, Long updateBy);

    DubboResult<Integer> statisticsCaseNumByDate(DisputePlatMapStatisticsReqDTO req);

    DubboResult<PageInfo<CaseInfoResDTO>> queryCaseListByDate(CaseInfoListReqDTO req);

    /**
     * mediationTrend, caseResult and partyAnalyse all take the same DateReqDTO, but each fills a
     * different CaseInfo response type.
     */
    DubboResult<CaseInfoTwoResDTO> mediationTrend(DateReqDTO dateReqDTO);

    DubboResult<CaseInfoThreeResDTO> caseResult(DateReqDTO dateReqDTO);

    DubboResult<CaseInfoFourResDTO> partyAnalyse(DateReqDTO dateReqDTO);
}
