/*
 * Declares the remote service contract for a case's legal documents, with every result wrapped in
 * a DubboResult. Read methods mostly look a document up by case id and a DocumentTypeEnum. Save
 * methods take request DTOs, and send methods deliver a document by id or DTO. Parameters marked
 * @Valid or @NotNull carry Bean Validation constraints, which take effect only where method
 * validation is enabled.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.FileObjectApiDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 法律文书信息
 */
@Valid
public interface DocumentApi {

    /**
     * 判断文书是否存在
     */
    DubboResult<Boolean> checkDocumentExist(Long documentId);

    /**
     * 历次调解情况告知书
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * Takes the same case id and document type as getProtocolBook and returns the same
     * ProtocolBookResDTO shape, so callers can read either result with one mapping.
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentType);

    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * Reuses SaveProtocolBookReqDTO and ProtocolBookResDTO, so one request shape serves the
     * protocol, record and dissent books, and a field change in that DTO affects all three saves.
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * Same request and response types as saveRecordBook; only the method chosen separates the
     * dissent book from the others.
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * Returns a raw DubboResult with no type argument, so callers get an untyped payload and must
     * cast anything they read from it.
     */
    DubboResult sendProtocolBook(Long refereeId);

    /**
     * 调解方案及履行情况书
     */
    DubboResult getMediationScheme(Long mediationId);

    /**
     * 保存请求的内容
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 平台-调解员不同意认定非诉均衡为（调解/调解不成功）结果
     *
     * @param documentId 文书id
     * @param userId     用户id
     * @param reason     拒绝理由
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "{document.id.cannot.be.empty}") Long documentId, @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, String reason);

    /**
     * 平台-调解员同意认定非诉均衡为（调解/调解不成功）结果——调解结束
     *
     * @param documentId 文书id
     * @param userId     用户id
     */
    DubboResult<?> confirmDocument(Long documentId, Long userId, String fileUrl, String fileName);

    /**
     * 根据案件id，获取当前正常进行中的调解的id
     *
     * @param caseId 案件id
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);

    /**
     * 司法确认申请书获取接口
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer isJudgeResolution);

    /**
     * 保存司法确认申请书
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 送达司法确认申请书
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 送达司法确认的各个方选择是否接受法官调解的文书
     */
    DubboResult<FileObjectApiDTO> sendJudicialConfirmAccept(String acceptType, Long caseId, Long userId);

    /**
     * 根据文书id查询被案件信息
     */
    DubboResult<Long> getCaseIdByDocId(Long documentId);

    /**
     * 送达调解报告
     */
    DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO reqDTO);

    /**
     * 获取调解申请书
     */
    DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long caseId, DocumentTypeEnum documentType, Integer type);

    /**
     * 保存调解申请书
     */
    DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO mediationApplyBookReqDTO);

    /**
     * 送达调解申请书
     */
    DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO mediationApplyBookReqDTO);

    /**
     * Needs only the case id, unlike getMediationApplyBook, which also takes a document type and
     * an Integer type.
     */
    DubboResult<PMediationApplyBookResDTO> getPMediationApplyBookInfo(Long caseId);
}
