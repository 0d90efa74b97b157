/*
 * Declares operational-data reporting. getData returns a list of OperationalDataResponseDTO, which
 * is the same type that createOperationalExcel accepts to build an Apache POI Workbook. The other
 * calls are void and handle data, access, and organization and case information collection.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseInfoUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.InfoCollectSynchroRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;

import java.io.IOException;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public interface OperationalDataService {

	List<OperationalDataResponseDTO> getData(UserReportRequestDTO requestDTO);

	void dealData(UserReportRequestDTO requestDTO);

	void dealAccess(UserReportRequestDTO requestDTO);
	
	void orgInfoCollect(UserReportRequestDTO requestDTO);
	
	void caseInfoCollect(UserReportRequestDTO requestDTO);

	/**
	 * The Sync variants take an InfoCollectSynchroRequestDTO instead of the UserReportRequestDTO
	 * used by the collect calls above.
	 */
	void orgInfoCollectSync(InfoCollectSynchroRequestDTO requestDTO);

	void caseInfoCollectSync(InfoCollectSynchroRequestDTO requestDTO);

	/**
	 * This is the only method here that declares IOException, and the returned Workbook is left to
	 * the caller to write out.
	 */
	Workbook createOperationalExcel(List<OperationalDataResponseDTO> data) throws IOException;

	void caseInfoUpdate(CaseInfoUpdateRequestDTO requestDTO);
}
