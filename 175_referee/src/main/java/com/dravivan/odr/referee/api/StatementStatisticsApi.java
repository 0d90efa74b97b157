/*
 * Remote contract for dispute and mediation statistics. Seven methods take
 * DisputeStatisticsReqDTO, and six of them return the shared DisputeStatisticsResDTO, so counts,
 * lists, type-area breakdowns and rankings use one request and response shape. The other methods
 * use their own request DTOs and return lists per organisation, case type or mediator. Every
 * method returns a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationAssistStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;

public interface StatementStatisticsApi {
    /**
     * 债务统计列表
     * @param disputePlatMapStatisticsReqDTO
     * @return
     */
    DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * Takes the period as two Strings rather than a request DTO and returns an untyped
     * DubboResult, so callers must know the payload type. The implementation decides the accepted
     * format for startTime and endTime.
     */
    DubboResult everyDayTaskStatisticsList(String startTime, String endTime);

    /**
     * 依案件类型、争议标的额、立案时间查询案件调解成果
     * @param disputeStatisticsReqDTO
     * @return
     */
    DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 平台地图统计
     * @param disputePlatMapStatisticsReqDTO
     * @return
     */
    DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * 依案件类型、争议标的额、立案时间查询案件调解成果列表
     * @param disputeStatisticsReqDTO
     * @return
     */
    DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * Returns the same DisputeStatisticsResDTO from the same request as the other dispute queries;
     * disputeTypeAreaStatisticsList2 below has this exact signature.
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 排行榜
     * @param disputeStatisticsReqDTO
     * @return
     */

    DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);
    /**
     * 查询机构案件量
     * @param orgCaseStatisticsReqDTO
     * @return
     */
    DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO);

    /**
     * 查询案件类型
     * @param disputeSubjectStatisticsReqDTO
     * @return
     */
    DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(DisputeSubjectStatisticsReqDTO disputeSubjectStatisticsReqDTO);

    /**
     * Has the same parameter and return types as disputeTypeAreaStatisticsList, so callers can
     * tell the two apart only by method name.
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 争议标的额统计
     * @param disputeStatisticsReqDTO
     * @return
     */
    DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 按照调解员统计案件数量
     * @param statisticsReqDTO
     * @return
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO statisticsReqDTO);

    /**
     * Shares its request and row types with caseStatisticsByMediator; only the method name marks
     * the grouping by organisation.
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO statisticsReqDTO);

    /**
     * Takes the same MediateStatisticsReqDTO as the two methods above but returns
     * MediationAssistStatisticsResDTO rows.
     */
    DubboResult<ArrayList<MediationAssistStatisticsResDTO>> caseAssistStatisticsByMediatorHelpId(MediateStatisticsReqDTO statisticsReqDTO);
}
