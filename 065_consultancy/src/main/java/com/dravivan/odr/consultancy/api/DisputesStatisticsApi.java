package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.IntelligentChatCountReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.PlatMapStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesToCaseCountResDTO;
import com.dravivan.odr.consultancy.dto.response.IntelligentChatResDTO;
import com.dravivan.odr.consultancy.dto.response.StatisticsInfoCountDateResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <pre>
 * 纠纷统计
 * </pre>
 */
@Valid
public interface DisputesStatisticsApi {

    /**
     * 统计纠纷咨询
     *
     * @return 统计结果
     */
    DubboResult everyDayTaskStatisticsDisputes(
            @Valid @NotNull(message = ValidationMessage.AREACODE_NOT_BLANK) String startDate,
            @Valid @NotNull(message = ValidationMessage.AREACODE_NOT_BLANK) String endDate);

    /**
     * 根据区域ID查询纠纷数量
     *
     * @param areaCode 区域ID
     * @return 纠纷数量
     */
    DubboResult<Integer> disputeCountByAreaCode(
            @Valid @NotNull(message = ValidationMessage.AREACODE_NOT_BLANK) String areaCode);

    /**
     * 分地区统计
     *
     * @param platMapStatisticsReqDTO 请求参数
     * @return 地区总数
     */
    DubboResult<Integer> platMapDisputeCountStatisticsListByType(
            PlatMapStatisticsReqDTO platMapStatisticsReqDTO);

    /**
     * 纠纷数量统计
     *
     * @param disputeInfoStatisticsReqDTO 请求参数
     * @return 统计数据
     */
    DubboResult<ArrayList<StatisticsInfoCountDateResDTO>> disputeCountStatisticsList(
            @Valid DisputeInfoStatisticsReqDTO disputeInfoStatisticsReqDTO);

    /**
     * 转案数统计
     *
     * @param disputeInfoStatisticsReqDto 请求参数
     * @return 结果
     */
    DubboResult<ArrayList<DisputesToCaseCountResDTO>> queryDisputeToCaseCount(DisputeInfoStatisticsByTypeReqDTO disputeInfoStatisticsReqDto);

    /**
     * 智能体接案
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 结果
     */
    DubboResult everyDayTaskIntelligentChatStatistics(
            @Valid @NotNull(message = ValidationMessage.AREACODE_NOT_BLANK) String startDate,
            @Valid @NotNull(message = ValidationMessage.AREACODE_NOT_BLANK) String endDate);

    /**
     * 根据日期区间按区划分类智能体接管量
     *
     * @return 结果
     */
    DubboResult<ArrayList<IntelligentChatResDTO>> getIntelligentChatCountGroutByAreas(
            @Valid IntelligentChatCountReqDTO intelligentChatCountReqDTO);

    /**
     * 智能体接管量总量
     *
     * @return 结果
     */
    DubboResult<Integer> intelligentAllCount();

    /**
     * 日期区间内的智能体接管量（开始、结束日期为空时不限）
     *
     * @return 结果
     */
    DubboResult<Integer> intelligentAllCount(String startDate, String endDate);
}
