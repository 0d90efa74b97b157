/*
 * Declares the document operations used for a mediation case: protocol books (regular, temporary
 * and invalidation), mediation schemes, promise books, judicial confirmation books, mediation
 * application books, the final mediation report, and custom document templates with a per-user
 * collect list. Most case-level calls are keyed by a Long caseId. The richer ones take a
 * referee-side request DTO or a mastiff-side request DTO. Save and send variants share one request
 * type. For example, saveJudicialConfirmBook and sendJudicialConfirmBook both take
 * SaveJudicialConfirmBookReqDTO, so callers can build the request once and pass it to either.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFromCustomDocMldRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CustomDocMldReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CustomDocMldResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.List;

public interface DocumentDubboService {

    /**
     * Takes the same ProtocolBookRequestDTO as getTempProtocolBook and getCustomInstruments, so
     * one request object can drive all three lookups.
     */
    ProtocolBookResDTO getProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO);

    /**
     * 获取临时的协议书
     *
     * @param protocolBookRequestDTO
     * @return
     */
    ProtocolBookResDTO getTempProtocolBook(ProtocolBookRequestDTO protocolBookRequestDTO);

    /**
     * Unlike the other save methods, which return a Long, this one returns the full
     * ProtocolBookResDTO. That is the same type getProtocolBook returns.
     */
    ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO saveProtocolBookDTO);

    /**
     * 发送协议书
     *
     * @param caseId
     * @return
     */
    Long sendProtocolBook(Long caseId);

    /**
     * 查询调解方案
     *
     * @param caseId 纠纷id
     */
    UnanimityMediationSchemeResDTO getMediationScheme(Long caseId);

    /**
     * 调解承诺书
     */
    void savePromiseBook(SavePromiseBookReqDTO savePromiseBookDTO);

    /**
     * 文书驳回接口
     */
    Long refuseDocument(Long caseId, String content);

    /**
     * 根据caseId检查文书是否存在
     *
     * @param caseId
     * @return
     */
    Boolean checkDocumentExist(Long caseId);

    /**
     * 根据caseId获取mediationId
     *
     * @param caseId
     * @return
     */
    Long getMediationIdByCaseId(Long caseId);

    /**
     * 获取司法确认书
     *
     * @param caseId
     * @param documentType
     * @return
     */
    JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer versionNumber);

    /**
     * 发起司法确认申请(保存)
     *
     * @param saveJudicialConfirmBookReqDTO
     * @return
     */
    Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 发起司法确认申请
     *
     * @param saveJudicialConfirmBookReqDTO
     * @return
     */
    Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 发送最终调解报告
     *
     * @param sendFinalMediationReportDTO
     */
    void sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportDTO);

    /**
     * The version is a boxed Integer, matching getJudicialConfirmBook's versionNumber, so callers
     * may pass null.
     */
    MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentType, Integer version);

    /**
     * Add and edit return a String, while the delete and collect operations return a primitive
     * boolean that can never be null.
     */
    String addCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO);

    /**
     * Paged counterpart of getCustomDocMldTabList; both take the same CustomDocMldReqDTO.
     */
    PageInfo<CustomDocMldResDTO> getCustomDocMldList(CustomDocMldReqDTO customDocMldReqDTO);

    List<CustomDocMldResDTO> getCustomDocMldTabList(CustomDocMldReqDTO customDocMldReqDTO);

    PageInfo<CustomDocMldResDTO> getMyCollectDocList(CustomDocMldReqDTO customDocMldReqDTO);

    /**
     * Adding and removing a collected document both take the full CustomDocMldReqDTO rather than a
     * bare id, unlike getCustomDocMldById.
     */
    boolean addMyCollectDoc(CustomDocMldReqDTO customDocMldReqDTO);

    boolean delMyCollectDoc(CustomDocMldReqDTO customDocMldReqDTO);

    CustomDocMldResDTO getCustomDocMldById(Long docId);

    String editCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO);

    boolean delCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO);

    Long saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    Long sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * Returns the referee-side WorkbenchDocStatusResDTO, whereas saveFromCustomDocMld returns the
     * mastiff-side WorkbenchDocStatusResponseDTO.
     */
    List<WorkbenchDocStatusResDTO> getCustomInstruments(ProtocolBookRequestDTO protocolBookRequestDTO);

    /**
     * Takes an InvalidBookReqDTO despite the parameter name, and answers with a
     * ProtocolBookResDTO.
     */
    ProtocolBookResDTO invalidBook(InvalidBookReqDTO protocolBookRequestDTO);

    List<WorkbenchDocStatusResponseDTO> saveFromCustomDocMld(SaveFromCustomDocMldRequestDTO saveFromCustomDocMldRequestDTO);
}
