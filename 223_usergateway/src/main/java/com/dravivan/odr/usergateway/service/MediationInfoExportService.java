/*
 * Declares one export of mediation records, selected by a MediationRequestDTO and a user ID,
 * written into an HttpServletResponse.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;

import javax.servlet.http.HttpServletResponse;

public interface MediationInfoExportService {

	void exportMediationRecord(MediationRequestDTO requestDTO, Long userId, HttpServletResponse response);
}
