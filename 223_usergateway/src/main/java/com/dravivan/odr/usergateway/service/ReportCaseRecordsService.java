/*
 * Exports mediation records to Excel; the method returns void, so output can only go through the
 * servlet response.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface ReportCaseRecordsService {

   /**
    * 导出excel
    * @param response
    * @param mediationList
    */
    void reportCaseRecordsToExcel(HttpServletResponse response, List<MediationResponseDTO> mediationList);
}
