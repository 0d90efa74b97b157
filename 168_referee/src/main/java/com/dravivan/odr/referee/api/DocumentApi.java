/*
 * Declares the remote contract for a case's legal documents: reading, saving, sending, confirming,
 * refusing and voiding protocol, record, dissent, promise, judicial confirmation and mediation
 * application books. It also manages CustomDocMld entries through lists, collections, publishing
 * and a wordTohtml call. Documents are addressed by caseId, documentId or a request DTO. Every
 * call returns a DubboResult, often raw, and for a raw result only the implementation sets the
 * payload type. Two PageInfo classes are in play: the imported framework type for most paged
 * lists, and PageHelper's for getPublicCustomDocList.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CustomDocMldReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WordFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.GetTokenReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CustomDocMldResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.IOException;
import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface DocumentApi {

    /**
     * 验证文书是否存在
     *
     * @param documentId
     * @return
     */
    DubboResult<Boolean> checkDocumentExist(Long documentId);

    /**
     * 获取协议书、记录书定版、待定版
     *
     * @param protocolBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(ProtocolBookReqDTO protocolBookReqDTO);

    /**
     * 获取待草拟的协议书、记录书
     *
     * @param protocolBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(ProtocolBookReqDTO protocolBookReqDTO);

    /**
     * 保存协议书
     *
     * @param protocolBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO protocolBookReqDTO);

    /**
     * 保存记录书
     *
     * @param protocolBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO protocolBookReqDTO);

    /**
     * 保存分歧书
     *
     * @param saveProtocolBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 协议书定版
     *
     * @param protocolBookId
     * @return
     */
    DubboResult sendProtocolBook(Long protocolBookId);

    /**
     * 获取调解方案
     *
     * @param caseId
     * @return
     */
    DubboResult getMediationScheme(Long caseId);

    /**
     * 保存联调承诺书
     *
     * @param savePromiseBookReqDTO
     * @return
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 拒绝签批文书
     *
     * @param documentId
     * @param userId
     * @param reason
     * @return
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "{document.id.cannot.be.empty}") Long documentId,
                                     @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, String reason);

    /**
     * 同意签批文书
     *
     * @param documentId
     * @param organizationId
     * @return
     */
    DubboResult<?> confirmDocument(Long documentId, Long userId, String organizationId, String domain);

    /**
     * 根据caseId获取调解ID
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);

    /**
     * 获取司法确认书
     *
     * @param caseId
     * @param documentType
     * @param documentId
     * @return
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer documentId);

    /**
     * 保存司法确认书
     * @param saveJudicialConfirmBookReqDTO
     * @return
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 作为调解人员提交司法确认申请书
     * @param saveJudicialConfirmBookReqDTO
     * @return
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);
    /**
     * 获取Documentid获取caseId
     * @param documentId
     * @return
     */
    DubboResult<Long> getCaseIdByDocId(Long documentId);

    /**
     * 向医院提交最终调解报告
     * @param sendFinalMediationReportReqDTO
     * @return
     */
    DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * 根据案件ID获取调解申请书/医院本机构正本调解申请书
     * @param caseId
     * @param documentId
     * @param type
     * @return
     */
    DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long caseId, DocumentTypeEnum type, Integer documentId);

    /**
     * 作为调解人员保存调解申请书
     * @param saveMediationApplyBookReqDTO
     * @return
     */
    DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 作为调解人员提交调解申请书/医院本机构正本调解申请书到定版
     * @param saveMediationApplyBookReqDTO
     * @return
     */
    DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 根据caseId和documentType, 获取文书(协议书,司法确认申请书,空白申请书)
     *
     */
    DubboResult<LawDocumentResDTO> findDocumentByCaseId(Long caseId, String documentType);

    /**
     * The only call here that takes a GetTokenReqDTO; its result carries a Boolean.
     */
    DubboResult<Boolean> saveOnlineFilingExtend(GetTokenReqDTO reqDTO);

    /**
     * Declares the checked IOException, as do editCustomDocMld and wordTohtml, so callers of these
     * three must catch or rethrow it.
     */
    DubboResult insertCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO) throws IOException;

    /**
     * Takes the entry id inside CommonIdReqDTO plus the acting user id and organisation id, and
     * returns a Long payload; addPublicDocMldById has the same shape.
     */
    DubboResult<Long> addCustomDocMldById(CommonIdReqDTO commonIdReqDTO,Long userId,String organId);

    DubboResult<Long> addPublicDocMldById(CommonIdReqDTO commonIdReqDTO,Long userId,String organId);

    /**
     * Paged with the imported framework PageInfo, as are getPublicDocMldList and
     * getMyCollectDocList; CustomDocMldReqDTO is the request type for every CustomDocMld list.
     */
    DubboResult<PageInfo<CustomDocMldResDTO>> getCustomDocMldList(CustomDocMldReqDTO reqDTO);

    DubboResult<PageInfo<CustomDocMldResDTO>> getPublicDocMldList(CustomDocMldReqDTO reqDTO);

    /**
     * Takes the same request as the paged lists but returns a bare ArrayList with no page data.
     */
    DubboResult<ArrayList<CustomDocMldResDTO>> getCustomDocMldTabList(CustomDocMldReqDTO reqDTO);

    DubboResult wordTohtml(WordFileReqDTO reqDTO) throws IOException;

    /**
     * This list and the add and delete calls below all take CustomDocMldReqDTO; the add and delete
     * calls return a raw DubboResult.
     */
    DubboResult<PageInfo<CustomDocMldResDTO>> getMyCollectDocList(CustomDocMldReqDTO reqDTO);

    DubboResult addMyCollectDoc(CustomDocMldReqDTO reqDTO);

    DubboResult delMyCollectDoc(CustomDocMldReqDTO reqDTO);

    /**
     * Takes the id directly as a Long, unlike the add calls that wrap it in CommonIdReqDTO.
     */
    DubboResult<CustomDocMldResDTO> getCustomDocMldById(Long id);

    /**
     * Takes the same request type as insertCustomDocMld and carries the same IOException to
     * handle.
     */
    DubboResult editCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO) throws IOException;

    DubboResult delCustomDocMld(CustomDocMldReqDTO reqDTO);

    /**
     * 查询案件下的所有文书
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<LawDocumentResDTO>> getDocumentByCaseId(Long caseId);

    /**
     * Takes the same ProtocolBookReqDTO as getProtocolBook but yields a list of
     * WorkbenchDocStatusResDTO instead of one book.
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getCustomInstruments(ProtocolBookReqDTO protocolBookReqDTO);

    /**
     * 作废协议书等文书
     * @param invalidBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> invalidBook(InvalidBookReqDTO invalidBookReqDTO);

    DubboResult publicCustomDocMld(CustomDocMldReqDTO customDocMldReqDTO);

    /**
     * Written fully qualified because this call returns PageHelper's PageInfo, not the imported
     * framework PageInfo used by the other paged lists, so callers must read its pages through
     * that class.
     */
    DubboResult<com.github.pagehelper.PageInfo<CustomDocMldResDTO>> getPublicCustomDocList(CustomDocMldReqDTO reqDTO);
}
