/*
 * Declares the operations on appeal delay requests. Listing and detail take request DTOs from the
 * appeal API package, while fetching and auditing a single delay application take gateway DTOs,
 * and a report export writes to the servlet response.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.appeal.api.dto.request.AppealDelayDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayApplyResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayDetailResonseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayListResponseDTO;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 延期处理
 * </p>
 *
 */
public interface AppealDelayService {

    AppealDelayListResponseDTO getAppealDelayList(AppealDelayReqDTO requestDTO);

    AppealDelayDetailResonseDTO getAppealDelayDetail(AppealDelayDetailReqDTO requestDTO);

    /**
     * Reuses GetAuditBackInfoRequestDTO, the same lookup request that the audit services take, to
     * find the delay application.
     */
    AppealDelayApplyResponseDTO getAppealDelayApply(GetAuditBackInfoRequestDTO requestDTO);

    void auditAppealDelayApply(AuditDelayApplyRequestDTO requestDTO);

    /**
     * Writes the Excel report into the given servlet response instead of returning it, and
     * declares throws Exception, so callers must handle any checked failure during export.
     */
    void exportAppealDelayReportToExcel(AppealDelayReqDTO requestDTO, HttpServletResponse response) throws Exception;

}
