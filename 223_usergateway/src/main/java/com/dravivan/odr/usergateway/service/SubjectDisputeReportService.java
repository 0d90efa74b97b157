/*
 * Declares reporting queries: a parameterless fetch of dictionary entries, and two queries that
 * take the same SubjectDisputeReportRequestDTO. One returns a single typed report object. The
 * other returns rows as String-keyed maps, so callers read each field by key rather than through a
 * typed result.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;

import java.util.List;
import java.util.Map;

public interface SubjectDisputeReportService {

    /**
     * 功能描述:获取将会纠纷当中的所有案件类型数据
     */
    List<DictionaryResponseDTO> getAllDisputeType();

    /**
     * 功能描述: 获取行政业务分类统计
     */
    SubjectDisputeReportResponseDTO getSubjectDisputeReport(SubjectDisputeReportRequestDTO subjectDisputeReportRequestDTO);

    /**
     * 功能描述: 获取当事人地区纠纷类型
     */
    List<Map<String, Object>> areaDisputeTypeStatistics(SubjectDisputeReportRequestDTO subjectDisputeReportRequestDTO);
}
