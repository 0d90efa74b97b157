package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 文书相关的接口
 */
@Valid
public interface DocumentApi {

    /**
     * 检查文书是否存在
     *
     * @param documentId 文书ID
     * @return
     */
    DubboResult<Boolean> checkDocumentExist(Long documentId);

    /**
     * 查看文书
     * @param caseId        案件ID
     * @param documentType  文书类型
     * @return
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * 查询调解协议书，查询补充协议书
     *
     * @param caseId        案件ID
     * @param documentType  文书类型
     * @return
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * 生成调解协议草稿
     *
     * @param requestDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO requestDTO);

    /**
     * 生成调解笔录草稿
     *
     * @param requestDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO requestDTO);

    /**
     * 生成异议书
     * @param requestDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO requestDTO);

    /**
     * 发送文书
     *
     * @param docId 文书ID
     * @return
     */
    DubboResult sendProtocolBook(Long docId);

    /**
     * 调解方案
     *
     * @return
     */
    DubboResult getMediationScheme(Long caseId);

    /**
     * 签承诺书
     *
     * @return
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 拒绝文书
     * @param docId
     * @param userId
     * @return
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long docId, @Valid @NotNull(message = "用户ID参数为空") Long userId,String notes);

    /**
     * 通过案件Id获取调解Id
     * @param caseId
     * @return
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);

    /**
     * 获取司法确认文书
     * @param caseId
     * @return
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType,Integer status);
    /**
     * 保存案件流程记录保存(生成审核表)
     * @param saveJudicialConfirmBookReqDTO
     * @return
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * Takes the same request type as saveJudicialConfirmBook and also returns a Long. Callers
     * therefore build one DTO for both the save step and the send step.
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * Maps a document ID back to its case ID. Most other methods here are keyed by case ID, so
     * this gives the reverse lookup. No constraint is declared on docId.
     */
    DubboResult<Long> getCaseIdByDocId(Long docId);

    DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(WaitSignDocumentReqDTO reqDTO);

    /**
     * 所有审核过的文书信息
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

    /**
     * 获取当事人协助调解人员列表
     * @param caseId
     * @return
     */
    DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long caseId);
}
