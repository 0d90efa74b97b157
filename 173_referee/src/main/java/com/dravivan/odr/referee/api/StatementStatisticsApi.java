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
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;

public interface StatementStatisticsApi {

    /**
     * 描述: 获取首页纠纷量统计
     *
     * @param disputeStatisticsReqDTO 统计数据信息
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 描述: 获取每日任务统计清单
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return 返回结果
     */
    DubboResult everyDayTaskStatisticsList(String beginTime, String endTime);

    /**
     * 描述: 调转统计
     *
     * @param disputeStatisticsReqDTO 调转统计请求数据信息
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 描述: 平台数据地图
     *
     * @param disputePlatMapStatisticsReqDTO 数据
     * @return 返回结果
     */
    DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO);

    /**
     * 描述: 首页微章管理统计
     *
     * @param disputeStatisticsReqDTO 统计数据
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 描述: 市级管理员译单纠纷统计
     *
     * @param disputeStatisticsReqDTO 纠纷统计请求信息
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 描述: 行政区机构统计调解员统计
     *
     * @param disputeStatisticsReqDTO 区统计请求信息
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);



    /**
     * 描述: 查询组织的案件数量
     *
     * @param orgCaseStatisticsReqDTO 统计请求信息
     * @return 返回结果
     */
    DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO);

    /**
     * 描述: 查询纠纷类型数量
     *
     * @param disputeSubjectStatisticsReqDTO 查询数据请求信息
     * @return 返回结果
     */
    DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(DisputeSubjectStatisticsReqDTO disputeSubjectStatisticsReqDTO);


    /**
     * 描述: 区的调解和调委会统计
     *
     * @param disputeStatisticsReqDTO 请求数据
     * @return 返回结果
     */
    DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO disputeStatisticsReqDTO);


    /**
     * 描述: 首页纠纷类型统计地图
     *
     * @param disputeStatisticsReqDTO 请求的数据
     * @return 返回的结果数据
     */
    DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

    /**
     * 描述: 调解员案件统计
     *
     * @param param 案件查询参数
     * @return 返回查询数据
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO param);

    /**
     * 描述 : 组织案件统计
     *
     * @param param 查询参数
     * @return 返回层级案件数据
     */
    DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO param);
}
