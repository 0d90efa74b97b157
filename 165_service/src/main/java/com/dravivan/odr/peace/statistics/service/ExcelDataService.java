/*
 * Declares a single export operation that takes the statistics request plus the servlet request
 * and response, and may throw any Exception.
 */
package com.dravivan.odr.peace.statistics.service;

import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ExcelDataService {
    void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws Exception;
}
