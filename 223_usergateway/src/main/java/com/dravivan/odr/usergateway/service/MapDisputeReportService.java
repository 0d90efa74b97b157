/*
 * Declares reporting queries built on a shared DisputeReportRequestDTO. They return either typed
 * statistics rows or generic string-keyed maps. The interface also has a paged organization
 * listing tied to a user id and an Excel export built as an HSSFWorkbook from a referee-module
 * CaseReportReqDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;

import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public interface MapDisputeReportService {
    List<MapDisputeStatisticsResponseDTO> getMapDisputeStatistics(DisputeReportRequestDTO disputeReportRequestDTO);

    List<Map<String,Object>> businessTypeStatistics(DisputeReportRequestDTO disputeReportRequestDTO);

    List<Map<String,Object>> areaMediateCaseNumberStatistics(DisputeReportRequestDTO disputeReportRequestDTO);

    /**
     * Unlike the other queries, this one also takes a Long user id next to the filter and returns
     * a framework PageInfo page instead of a plain list.
     */
    PageInfo<OrganizationDTO> organizationListStatistics(OrganizationListStatisticsRequestDTO organizationListStatisticsRequestDTO, Long userId);

    /**
     * HSSFWorkbook is the Apache POI model of the binary .xls format, so the export is tied to
     * that format and not to .xlsx.
     */
    HSSFWorkbook exportExcelForReport(CaseReportReqDTO caseReportReqDTO);
}
