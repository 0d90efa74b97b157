/*
 * Service contract for loading one case report by id and counting case persons between two time
 * strings.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.responsedto.casereport.CaseReportResDTO;

/**
 * 案件月报
 */
public interface CaseReportService {

    CaseReportResDTO getCaseReportById(Long id);

    Integer getCasePersonNum(String startTime, String endTime);
}
