/*
 * Declares the document operations of a case: reading and saving protocol, record and dissent
 * books; sending, confirming and refusing documents; judicial-confirmation and
 * mediation-application books; final mediation reports, singly and in bulk; lookups of unsigned
 * parties and unconfirmed documents; resending; and listing documents of one sync lot. Most
 * methods return DubboResult. bulkSendFinalMediationReport, listUnsignedCaseUser,
 * listUnconfirmedDoc and listSameSyncLot return plain values or nothing, so failures there can
 * reach callers only as exceptions. Saving and sending the judicial-confirmation book use the same
 * request type, and so do saving and sending the mediation-application book, so one object can be
 * saved and then sent.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.DocumentResendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.MediationDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.RefuseDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.DocumentInfoResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;

@Valid
public interface DocumentApi {


    /**
     * 检查案件文书是否存在
     */
    public DubboResult<Boolean> checkDocumentExist(Long caseId);

    /**
     * The document type is a DocumentTypeEnum, so only its constants can be requested, and a null
     * type is not ruled out by the signature.
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * Has the same argument and return types as getProtocolBook. In the signature the two differ
     * only by method name, so the caller's choice of method is the only thing that selects between
     * them.
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum protocolBookType);

    /**
     * The three save methods share SaveProtocolBookReqDTO and return ProtocolBookResDTO, so one
     * request shape serves protocol, record and dissent books alike.
     */
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 发送调解协议书
     */
    public DubboResult sendProtocolBook(Long docId);

    /**
     * 查询调解业务信息
     */
    public DubboResult getMediationScheme(Long caseId);

    /**
     * 生成承诺书
     */
    public DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 拒绝原因
     */
    public DubboResult<Long> refuseDocument(@Valid RefuseDocumentReqDTO refuseDocumentReqDTO);

    /**
     * 个人确认文书
     */
    public DubboResult<?> confirmDocument(Long docId, Long personId, String remoteIp, String sealId);

    /**
     * 根据案件id获取调解id
     */
    public DubboResult<Long> getMediationIdByCaseId(Long caseId);

    /**
     * 在线立案承诺书
     */
    DubboResult<OnlineFilingBookResDTO> getOnlineFilingBook(Long caseId, DocumentTypeEnum documentTypeEnum, Boolean isUser);

    /**
     * 保存司法确认申请码
     */
    public DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 发放司法确认申请码
     */
    public DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 根据文书获取案件id
     */
    public DubboResult<Long> getCaseIdByDocId(Long docId);

    /**
     * 发送调解程序终结报告
     */
    public DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * 保存调解申请书（诉前调解）
     */
    public DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 发送调解申请书（诉前调解）
     */
    public DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 批量保存调解程序终结报告
     */
    DubboResult bulkSaveFinalMediationReport(List<SaveProtocolBookReqDTO> requestDTOList);

    /**
     * Returns void, while bulkSaveFinalMediationReport returns a DubboResult. The caller gets no
     * per-item outcome for the list passed in.
     */
    void bulkSendFinalMediationReport(List<SendFinalMediationReportReqDTO> validList);


    /**
     * Case ids come as a Set, so duplicate ids collapse before the call. The sign-user types come
     * as a List and the document name as one string.
     */
    List<CaseUserResDTO> listUnsignedCaseUser(Set<Long> closedCaseIds, List<String> signUserTypeList, String docName);

    /**
     * 待确认文书列表
     */
    List<DocumentInfoResDTO> listUnconfirmedDoc(MediationDocumentReqDTO documentReqDTO);

    /**
     * Takes its own DocumentResendReqDTO and returns an untyped DubboResult.
     */
    DubboResult resend(DocumentResendReqDTO documentResendReqDTO);

    /**
     * Starts from one document id and returns DocumentInfoResDTO entries as a plain list, the same
     * element type that listUnconfirmedDoc returns.
     */
    List<DocumentInfoResDTO> listSameSyncLot(Long docId);
}
