/*
 * Declares the report queries: basic mediation indicators, source tracing and grassroots reports.
 * Each takes one request DTO and returns a DTO or a list of DTOs.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BaseIndexResDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.user.api.dto.requestdto.ReportPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;

import java.util.List;

/**
 * 报表相关接口
 */
public interface CaseReportService {
	/**
	 * 调解基础指标
	 *
	 * @param reqDTO
	 * @return
	 */
	BaseIndexResDTO getBasicIndex(BaseIndexReqDTO reqDTO);

	List<TraceSourceResDTO> getTraceSource(TraceSourceReqDTO reqDTO);

	/**
	 * Unlike its neighbours, this uses request and response types from the user API package rather
	 * than the referee package.
	 */
	List<GrassrootsReportPersonResDTO> getGrassrootsReportPerson(ReportPersonReqDTO reqDTO);

	List<GrassrootsReportResDTO> getGrassrootsReport(GrassrootsReportReqDTO reqDTO);

}
