/*
 * Declares personal-center operations: mediation case statistics for a count request, a per-user
 * event count, and three exports that write their output to the given HttpServletResponse.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.arbitration.dto.SuitQueryDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationNumsStatResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;

import javax.servlet.http.HttpServletResponse;

public interface PersonalCenterV2Service {

    /**
     * 获取 调解完成案件总数 正在调解案件总数(调解协议待确认 待确认调解申请  调解中)
     * @param request
     * @return
     */
    MediationNumsStatResDTO statMediationNumsByCaseType(MediationCountRequestDTO request);

    /**
     * Takes the user id as a Long, while the exports take it as a String.
     */
    MyEventsNumberResponseDTO getMyEventsNumber(Long userId);

    /**
     * The only method here declaring throws Exception, so callers must handle any checked
     * exception.
     */
    void exportMediationCase(MediationRequestDTO mediationRequestDTO, HttpServletResponse response, String userId) throws Exception;

    void exportMediationCaseForUser(MediationRequestDTO mediationRequestDTO, HttpServletResponse response, String userId);

    /**
     * Takes an arbitration suit query rather than a mediation request.
     */
    void exportSuitCaseForUser(SuitQueryDTO queryDTO, HttpServletResponse response, String userId);
}
