/*
 * Declares a second set of dispute report queries: a list of tag labels and a histogram of dispute
 * sources for each administrative area.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TagLabelDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO;

import java.util.List;

/**
 * The histogram method reuses the first service's request and histogram DTOs.
 */
public interface SubjectDisputeReportV2Service {

    /**
     * 主题纠纷报表V2 - 查询标签列表
     *
     * @return 标签列表
     */
    List<TagLabelDTO> queryTagLabelList();

    /**
     * 按行政区划统计纠纷来源，输出直方图
     *
     * @param reqDTO 请求参数
     * @return 直方图
     */
    HistogramReportResponseDTO areaDisputeSourceHistogram(SubjectDisputeReportRequestDTO reqDTO);

}
