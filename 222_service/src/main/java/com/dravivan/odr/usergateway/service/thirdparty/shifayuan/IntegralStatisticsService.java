/*
 * Declares the score-statistics export contract: each of the three methods takes a list of result
 * DTOs and an HTTP response, and the implementation below renders the list as an .xls sheet
 * written to that response.
 */
package com.dravivan.odr.usergateway.service.thirdparty.shifayuan;

import com.dravivan.odr.referee.dto.responsedto.CourtIntegrationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseIntegrationDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorIntegrationResDTO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface IntegralStatisticsService {

    void getCourtIntegrationExcel(List<CourtIntegrationResDTO> list, HttpServletResponse response);

    void getMediatorIntegrationExcel(List<MediatorIntegrationResDTO> list, HttpServletResponse response);

    void integrationStatisticExcel(List<LawCaseIntegrationDetailResDTO> list, HttpServletResponse response);
}
