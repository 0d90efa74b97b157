package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.JudicialShowReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialShowResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeSourceAreaResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;
import com.dravivan.odr.referee.dto.responsedto.MediationAssistStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;

public interface StatementStatisticsApi {

    /**
     * 接口描述：首页-纠纷统计
     *
     * @param disputeStatisticsReqDTO 法庭主键 request
     * @return DubboResult response
     */
    DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：案件代办事项
     *
     * @param orgId 法庭主键 request
     * @return DubboResult response
     */
    DubboResult everyDayTaskStatisticsList(String orgId);

    /**
     * 接口描述：按日期区间统计每日案件数量
     *
     * @param startDate 开始日期 request
     * @param endDate 结束日期 request
     * @return DubboResult response
     */
    DubboResult everyDayTaskStatisticsList(String startDate, String endDate);

    /**
     * 接口描述：案件纠纷数量
     *
     * @param disputeStatisticsReqDTO 法庭主键 request
     * @return DubboResult response
     */
    DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：全国的数据展示
     *
     * @param disputePlatMapStatisticsReqDTO 省、时间
     * @return DubboResult response
     */
    DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * 接口描述：案件纠纷数量排行,法人总数，自然人总数
     *
     * @param disputeStatisticsReqDTO 法庭主键 request
     * @return DubboResult response
     */
    DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：案件纠纷区域情况
     *
     * @return DubboResult response
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：机构下的统计案件数
     *
     * @param disputeStatisticsReqDTO 法庭id
     * @return DubboResult<DisputeStatisticsResDTO>
     */
    DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：调解中心新增与结案的案件数量
     *
     * @param orgCaseStatisticsReqDTO 案件数量统计信息
     * @return DubboResult<ArrayList<StatisticsOrgAreaResDTO>>
     */
    DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO);

    /**
     * 接口描述：案件纠纷类型
     *
     * @param disputeSubjectStatisticsReqDTO 案件纠纷
     * @return DubboResult<ArrayList<DisputeTypeResDTO>>
     */
    DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(DisputeSubjectStatisticsReqDTO disputeSubjectStatisticsReqDTO);

    /**
     * 接口描述：案件纠纷区域情况
     *
     * @return DubboResult<DisputeStatisticsResDTO>
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 接口描述：调解员统计数据
     *
     * @param mediateStatisticsReqDTO 调解员id
     * @return DubboResult<ArrayList<MediateStatisticsResDTO>>
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO mediateStatisticsReqDTO);

    /**
     * 接口描述：机构统计数量
     *
     * @param mediateStatisticsReqDTO 机构id
     * @return DubboResult<ArrayList<MediateStatisticsResDTO>>
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO mediateStatisticsReqDTO);

    /**
     * 接口描述：案件来源统计
     *
     * @param disputeStatisticsReqDTO 开始时间，结束时间，0 本周，1 本月
     * @return DubboResult<ArrayList<StatisticsDisputeSourceAreaResDTO>>
     */
    DubboResult<ArrayList<StatisticsDisputeSourceAreaResDTO>> disputeSourceAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 司法确认展示列表分页查询
     *
     * @param judicialShowReqDTO
     * @return
     */
    DubboResult<PageInfo<JudicialShowResDTO>> queryJudicialShowList(JudicialShowReqDTO judicialShowReqDTO);

    /**
     * 协调员协助调解统计
     * 
     * @param mediateStatisticsReqDTO
     */
    DubboResult<ArrayList<MediationAssistStatisticsResDTO>> caseAssistStatisticsByMediatorHelpId(
            MediateStatisticsReqDTO mediateStatisticsReqDTO);

    /**
     * 纠纷主体统计
     */
    DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO reqDTO);

    DubboResult<Integer> getCasePersonNum(String disputeTypeCode, String startTime);
}
