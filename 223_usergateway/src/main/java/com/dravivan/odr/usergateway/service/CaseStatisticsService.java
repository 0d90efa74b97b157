/*
 * Declares a single lookup that returns case report data for a given id.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseReportDataDTO;

/**
 * 案件月报数据统计
 */
public interface CaseStatisticsService {

    CaseReportDataDTO getCaseReportData(Long id);
}
