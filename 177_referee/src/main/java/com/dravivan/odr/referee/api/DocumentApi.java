/*
 * Declares the remote contract for mediation documents. It covers reading, saving, sending,
 * accepting and refusing protocol books, judicial confirmation books and mediation application
 * books, plus lookups that move between case, mediation and document ids. Every method returns its
 * payload inside a DubboResult, so callers read both the outcome and the data from that wrapper.
 * Reads take a DocumentTypeEnum. The judicial confirmation and application book reads also take an
 * Integer version to choose which stored document comes back. sendJudicialConfirmBook and
 * sendMediationApplyBook take the same request DTO as their matching save method, while
 * sendProtocolBook needs only a mediation id.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.FileObjectApiDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>文书</p>
 *
 */
@Valid
public interface DocumentApi {

    /**
     * 判断文书是否存在
     *
     * @param mediationId
     * @return
     */
    public DubboResult<Boolean> checkDocumentExist(Long mediationId);

    /**
     * 获取调解协议书
     *
     * @param mediationId
     * @param documentStatus
     * @return
     */
    public DubboResult<ProtocolBookResDTO> getProtocolBook(Long mediationId,
                                                           DocumentTypeEnum documentStatus);

    /**
     * 获取临时协议书
     */
    public DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long meditationId,
                                                               DocumentTypeEnum documentType,
                                                               String tempId);

    /**
     * 保存调解协议书
     *
     * @param protocolBookDTO
     * @return
     */
    public DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO protocolBookDTO);

    public DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO protocolBookDTO);

    /**
     * Like saveRecordBook, reuses the protocol-book request and response DTOs, here for the
     * dissent book.
     */
    public DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO protocolBookDTO);

    /**
     * 发送调解协议书
     *
     * @param mediationId
     * @return
     */
    public DubboResult sendProtocolBook(Long mediationId);

    /**
     * 获取调解方案
     *
     * @param mediationId
     * @return
     */
    public DubboResult getMediationScheme(Long mediationId);

    /**
     * 保存调解承诺书
     *
     * @param promiseBookDTO
     * @return
     */
    public DubboResult savePromiseBook(SavePromiseBookReqDTO promiseBookDTO);

    /**
     * 拒绝调解文书
     *
     * @param id
     * @param userId
     * @return
     */
    public DubboResult<Long> refuseDocument(@Valid @NotNull(message = "{document.id.cannot.be.empty}") Long id,
                                            @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, String refuseReason);

    /**
     * 同意调解文书
     *
     * @param id
     * @param userId
     * @param day
     * @param signType
     * @return
     */
    public DubboResult<?> confirmDocument(
            Long id,
            Long userId,
            String day,
            String signType);

    /**
     * Maps a case id to the mediation id that the mediationId-keyed methods above expect, so a
     * caller holding only a case id can reach them.
     */
    public DubboResult<Long> getMediationIdByCaseId(Long caseId);


    /**
     * Unlike getProtocolBook, this read takes an Integer version as well as the document type, so
     * the caller chooses the version besides the type.
     */
    public DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long mediationId,
                                                                         DocumentTypeEnum documentStatus,
                                                                         Integer version);

    /**
     * Returns a Long in the wrapper rather than the saved book DTO, unlike saveProtocolBook.
     */
    public DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO reqDTO);

    /**
     * Takes the same SaveJudicialConfirmBookReqDTO as saveJudicialConfirmBook and likewise returns
     * a Long.
     */
    public DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO reqDTO);

    /**
     * 法官确认/拒绝司法确认
     */
    public DubboResult<FileObjectApiDTO> sendJudicialConfirmAccept(String type,
                                                                   Long documentId,
                                                                   Long userId);

    /**
     * Reverse lookup from a document id to its case id, the opposite direction of
     * getMediationIdByCaseId's case-to-mediation mapping.
     */
    public DubboResult<Long> getCaseIdByDocId(Long documentId);

    /**
     * Declared with a raw DubboResult, so no payload type is promised and callers can rely only on
     * the wrapper's own fields.
     */
    public DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO finalMediationReportReqDTO);

    /**
     * Keyed by case id rather than mediation id, and versioned like getJudicialConfirmBook.
     */
    public DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long caseId,
                                                                       DocumentTypeEnum documentStatus,
                                                                       Integer version);

    /**
     * Pairs with sendMediationApplyBook, which takes the same SaveMediationApplyBookReqDTO and
     * also returns a Long.
     */
    public DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO reqDTO);

    public DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO reqDTO);

    /**
     * Also keyed by case id, but returns the PMediationApplyBookResDTO view instead of
     * MediationApplyBookResDTO and takes no type or version.
     */
    public DubboResult<PMediationApplyBookResDTO> getPMediationApplyBookInfo(Long caseId);

    public DubboResult<String> getOrgNameById(Long orgId);

    /**
     * 不同意发送调解文书
     */
    public DubboResult<Boolean> disagreeDocument(SaveProtocolBookReqDTO reqDTO);

    /**
     * 判断是否有调解协议书盖章文件
     */
    public DubboResult<Boolean> judgeSeal(Long caseId);

    /**
     * Returns a concrete ArrayList, which implements Serializable, unlike the List interface type.
     * Other list results in these interfaces follow the same pattern.
     */
    public DubboResult<ArrayList<DocumentResDTO>> selectDocument(Long caseId,DocumentTypeEnum documentType);

}
