/*
 * Declares the gateway's dispute reporting queries: a parent-child tree of dispute types, plus
 * counts of disputes and cases grouped by area, dispute type, case status, difficulty group or
 * time range. Results come back as lists, histograms or a trend curve. Most methods take the same
 * SubjectDisputeReportRequestDTO filter of area, organization and time range, so one request
 * object can drive several charts. The interface holds no state, and its signatures fix no call
 * order.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.QueryDateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.DisputeGroupResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseAreaCountDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseParameterTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;

import java.util.List;
import java.util.Map;

/**
 * Three methods take request types from the referee module instead: getDisputeTypeStatistics takes
 * DisputeSubjectStatisticsReqDTO, and the two date-range lists take QueryDateReqDTO.
 * areaDisputeTypeStatistics returns untyped maps, so callers must know the keys and cast the
 * values themselves.
 */
public interface SubjectDisputeReportService {

    /**
     * 获取纠纷类型 父子关系树
     */
    List<DictionaryResponseDTO> getAllDisputeType();

    /**
     * 根据不同类型纠纷展示不同的数据（查询条件：地区、组织机构、时间段）
     *
     * @param reqDTO 请求参数
     */
    SubjectDisputeReportResponseDTO getSubjectDisputeReport(SubjectDisputeReportRequestDTO reqDTO);

    /**
     * 按行政区划统计各行政地区纠纷类型的数量
     *
     * @param reqDTO 请求参数
     */
    List<Map<String, Object>> areaDisputeTypeStatistics(SubjectDisputeReportRequestDTO reqDTO);

    /**
     * 根据行政区划输出直方图（按纠纷类型统计数量）
     *
     * @param reqDTO 请求参数
     */
    HistogramReportResponseDTO areaDisputeTypeHistogram(SubjectDisputeReportRequestDTO reqDTO);

    /**
     * 案件状态分析直方图
     *
     * @param reqDTO 请求参数
     * @return 案件状态分析直方图
     */
    HistogramReportResponseDTO areaCaseStatusAnalysisHistogram(SubjectDisputeReportRequestDTO reqDTO);

    /**
     * 纠纷类型排行
     *
     * @param reqDTO 请求参数
     * @return 纠纷类型排行结果
     */
    List<DisputeTypeResDTO> disputeTypeRank(SubjectDisputeReportRequestDTO reqDTO);

    /**
     * 案件走势分析（曲线）
     *
     * @param reqDTO 请求参数
     * @return 案件走势分析结果
     */
    CaseParameterTrendAnalysisResponseDTO caseTrendAnalysis(SubjectDisputeReportRequestDTO reqDTO);


    /** 按地区统计时间段内的案件数 */
    List<CaseAreaCountDTO> getDateAreaStatistics(SubjectDisputeReportRequestDTO reqDTO);

    /** 按纠纷类型统计案件数 */
    List<DisputeTypeResDTO> getDisputeTypeStatistics(DisputeSubjectStatisticsReqDTO reqDTO);

    /** 时间段内的纠纷分组(难易程度)列表 */
    List<DisputeGroupResDTO> queryDisputeGroupList(QueryDateReqDTO reqDTO);

    /** 时间段内的重大纠纷列表 */
    List<DisputeTypeResDTO> queryMajorDisputesList(QueryDateReqDTO reqDTO);
}
