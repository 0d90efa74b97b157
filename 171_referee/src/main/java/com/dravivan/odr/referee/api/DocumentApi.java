package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.validation.Valid;

@Valid
public interface DocumentApi {

    /**
     * 检验文档是否存在
     *
     * @param docId 文档ID
     * @return 文档是否存在
     */
    DubboResult<Boolean> checkDocumentExist(Long docId);

    /**
     * 获取协议书详情
     *
     * @param caseId       案件ID
     * @param documentType 文档类型
     * @return 协议书信息
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * 获取协议书草稿详情
     *
     * @param caseId       案件ID
     * @param documentType 文档类型
     * @return 协议书草稿信息
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentType);

    /**
     * 保存协议书草稿
     *
     * @param saveProtocolBookReqDTO 协议书信息
     * @return 协议书草稿
     */
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存笔录草稿
     *
     * @param saveProtocolBookReqDTO 笔录信息
     * @return 笔录草稿
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存异议草稿
     *
     * @param saveProtocolBookReqDTO 异议信息
     * @return 异议草稿
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 发送补偿协议书或异议书
     *
     * @param compensationBookId 补偿协议书或异议书ID
     * @return 发送结果
     */
    DubboResult sendProtocolBook(Long compensationBookId);

    /**
     * 获取调解方案
     *
     * @param caseId 案件ID
     * @return 调解方案
     */
    DubboResult getMediationScheme(Long caseId);

    /**
     * 调解员拒绝文书
     *
     * @param caseId       案件ID
     * @param mediatorId   调解员ID
     * @param refuseResult 拒绝原因
     * @return
     */
    DubboResult<Long> refuseDocument(Long caseId, Long mediatorId, String refuseResult);

    /**
     * 调解员确认文书
     *
     * @param caseId     案件ID
     * @param mediatorId 调解员ID
     * @return
     */
    DubboResult<?> confirmDocument(Long caseId, Long mediatorId, String mediatorName, String orgName);

    /**
     * 根据案件id获取调解id
     *
     * @param caseId
     * @return open_case表id字段
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);


    /**
     * 获取司法确认书详情
     *
     * @param caseId       案件ID
     * @param documentType 文档类型
     * @return
     */
    DubboResult<JudicialConfirmBookResDTO>  getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer bookType);

    /**
     * 保存司法确认书
     *
     * @return
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 发送司法确认书
     *
     * @return
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 根据文书id查询案件id
     * @param docId
     * @return
     */
    DubboResult<Long> getCaseIdByDocId(Long docId);


    /**
     * 调解员发送终局调解报告
     * @param sendFinalMediationReportReqDTO
     * @return
     */
    DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * Shaped like getJudicialConfirmBook: a case id, a document type, then a further Integer type
     * argument. Being boxed, applyBookType may arrive as null. saveMediationApplyBook and
     * sendMediationApplyBook take the same SaveMediationApplyBookReqDTO, so a field added for one
     * reaches both.
     */
    DubboResult<MediationApplyBookResDTO>  getMediationApplyBook(Long caseId, DocumentTypeEnum documentType, Integer applyBookType);

    /**
     * 保存调解申请书
     *
     * @return
     */
    DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 发送调解申请书
     *
     * @return
     */
    DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

}
