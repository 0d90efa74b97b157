/*
 * Declares statistics queries for dashboards and reports: dispute and legal-service counts and
 * lists, map and area tables, organisation and dispute-type counts, per-mediator and
 * per-organisation case volumes, and mobile-side figures. Most take a DisputeStatisticsReqDTO or a
 * related request object and return a dedicated result DTO inside DubboResult. Several different
 * operations share DisputeStatisticsResDTO as their result type. everyDayTaskStatisticsList
 * instead takes start and end dates as Strings and returns an untyped result.
 * disputeTypeAreaStatisticsList2 adds a list of user display codes to the usual request.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesStatisticsHkResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateResultStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 阐述统计
 */
public interface StatementStatisticsApi {

    /**
     * @Description:阐述统计
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO reqDTO);

    /**
     * @Description:任务统计
     */
    DubboResult everyDayTaskStatisticsList(String startDate, String endDate);

    /**
     * @Description:纠纷数统计、法律服务数统计
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO reqDTO);

    /**
     * @Description:政府管理者大屏-纠纷案件地图统计
     * @return:PlatMapStatisticsResDTO
     */
    DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * @Description:纠纷列表统计、法律服务列表统计
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO reqDTO);

    /**
     * @Description:政府管理者大屏-纠纷区域类型统计表统计
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * @Description:按机构类型汇总-纠纷区域统计表
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /** 根据社会组织区域机构统计案件量 */
    DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO requestDTO);

    /** 根据纠纷类型统计数量 */
    DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(
            DisputeSubjectStatisticsReqDTO disputeSubjectStatisticsReqDTO);

    /**
     * @Description:接口功能-纠纷区域类型统计表
     * @return:DisputeStatisticsResDTO
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO disputeStatisticsReqDTO,
                                                                        List<String> userDisplayCodes);

    /**
     * 抵达率司法确认通过率统计
     */
    public DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO reqDTO);

    /**
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO>>
     * @Description 按调解员统计案件量
     * @param mediateStatisticsReqDTO
     **/

    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO mediateStatisticsReqDTO);

    /**
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO>>
     * @Description 按机构统计案件量
     * @param mediateStatisticsReqDTO
     **/
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO mediateStatisticsReqDTO);

    /**
     * Legal-service counts; it takes the same map request type as platMapStatistics but returns a
     * LawCountResDTO instead of map figures.
     */
    DubboResult<LawCountResDTO> lawCounts(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * 获取移动端统计数据
     */
    DubboResult<LawStatisticsResDTO> getLawStatisticsResDTO();

    /**
     * Counterpart of getLawStatisticsResDTO: it takes a LawStatisticsReqDTO and returns an untyped
     * result, while the getter takes no argument at all.
     */
    DubboResult updateLawStatisticsResDTO(LawStatisticsReqDTO lawStatisticsReqDTO);

    /**调解案件统计
     *
     * @param disputeStatisticsReqDTO
     */
    DubboResult<MediateResultStatisticsResDTO> getLawCaseAnalysis(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * Variant of disputesSubjectStatistics that takes the same request type but returns its own
     * result class, DisputesStatisticsHkResDTO.
     */
    public DubboResult<DisputesStatisticsHkResDTO> disputesSubjectStatisticsHk(DisputeStatisticsReqDTO dto);
}
