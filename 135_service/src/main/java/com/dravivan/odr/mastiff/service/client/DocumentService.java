/*
 * Declares the mediation documents of a case. These cover getting, saving, sending and
 * invalidating protocol books, and reading the mediation scheme. They also cover saving promise
 * books, launching a signature, refusing a book, and sending final reports and assessment reports.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;

public interface DocumentService {

    /**
     * 获取调解协议书
     *
     * @param reqDTO
     * @return
     */
    ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO reqDTO);

    /**
     * Saving returns the same ProtocolBookResponseDTO that getProtocolBook and invalidBook return.
     */
    ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO reqDTO);

    UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO reqDTO);

    void savePromiseBook(SavePromiseBookRequestDTO reqDTO);

    /**
     * sendProtocolBook and sendAssessmentReports share both the request type and the response
     * type.
     */
    SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO reqDTO);


    /**
     * @param bookId
     * @param userId
     * @return url
     */
    String launchSign(Long bookId, String userId);

    /**
     * Takes only a book id and returns a Long.
     */
    Long refuserProtocolBook(Long bookId);

    /**
     * 发送最终调解
     *
     * @param sendFinalMediationReportRequestDTO
     */
    void sendFinalMediationReport(SendFinalMediationReportRequestDTO sendFinalMediationReportRequestDTO);

    SendProtocolBookResponseDTO sendAssessmentReports(SaveProtocolBookRequestDTO reqDTO);

    /**
     * Invalidation takes its own request DTO but returns the regular protocol book response.
     */
    ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO reqDTO);
}
