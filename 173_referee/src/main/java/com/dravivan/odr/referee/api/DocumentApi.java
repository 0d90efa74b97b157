package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @description: 文书相关
 */
@Valid
public interface DocumentApi {
    /**
     * 校验文书是否存在
     *
     * @param caseId 文书ID
     * @return
     */
    DubboResult<Boolean> checkDocumentExist(Long caseId);

    /**
     * 根据案件id和协议类型获取协议书
     *
     * @param caseId           案件ID
     * @param documentTypeEnum 文书类型
     * @return
     */
    DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentTypeEnum);

    /**
     * 根据案件id和协议类型获取临时协议书
     *
     * @param caseId           案件ID
     * @param documentTypeEnum 文书类型
     * @return
     */
    DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentTypeEnum);

    /**
     * 保存协议-调解协议
     *
     * @param saveProtocolBookReqDTO 保存信息
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存协议-调解笔录
     *
     * @param saveProtocolBookReqDTO 保存信息
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 保存协议-异议确认书
     *
     * @param saveProtocolBookReqDTO 保存信息
     * @return
     */
    DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 发送协议
     *
     * @param documentId
     * @return
     */
    DubboResult sendProtocolBook(Long documentId);

    /**
     * 获取调解方案
     *
     * @param caseId 案件ID
     * @return
     */
    DubboResult getMediationScheme(Long caseId);

    /**
     * 保存承诺书
     *
     * @param savePromiseBookReqDTO 参数
     * @return
     */
    DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

    /**
     * 拒绝文书
     *
     * @param documentId 文书ID
     * @param userId     拒绝人
     * @param reason     原因
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "{document.id.cannot.be.empty}") Long documentId,
                                     @Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, String reason);

    /**
     * 确认文书
     *
     * @param id        文书ID
     * @param userId    用户
     * @param signature 签名信息
     */
    DubboResult<?> confirmDocument(Long id, Long userId, String signature, String comment);

    /**
     * 根据案件id获取协议id(
     *
     * @param caseId 案件id
     * @return
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);

    /**
     * 调解-获取司法确认书信息
     *
     * @param caseId           案件ID
     * @param documentTypeEnum 司法确认书类型
     * @param isResponsible    是否是申请人
     * @return DubboResult<JudicialConfirmBookResDTO>
     */
    DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isResponsible);

    /**
     * 保存司法确认书
     *
     * @param saveJudicialConfirmBookReqDTO 保存信息
     * @return
     */
    DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 发送司法确认书
     */
    DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

    /**
     * 根据ID查询案件id
     *
     * @param docId 文档id
     * @return
     */
    DubboResult<Long> getCaseIdByDocId(Long docId);

    /**
     * 根据案件id 发送终结报告
     * @param sendFinalMediationReportReqDTO 参数
     * @return DubboResult
     */
    DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * 根据案件ID,文书类型，获取对应类型的申请书
     *
     * @param caseId           案件ID
     * @param documentTypeEnum 文书类型
     * @param isResponsible    是否是申请人
     * @return 返回申请书
     */
    DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer
            isResponsible);

    /**
     * 保存入司申请书
     * @param saveMediationApplyBookReqDTO 参数
     * @return DubboResult
     */
    DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 发送入司申请书
     * @param saveMediationApplyBookReqDTO 参数
     * @return DubboResult
     */
    DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

    /**
     * 发送鉴定报告
     * @param saveProtocolBookReqDTO 参数
     * @return DubboResult Long
     */
    DubboResult<Long> sendAssessmentReports(SaveProtocolBookReqDTO saveProtocolBookReqDTO);

    /**
     * 作废文书
     * @param invalidBookReqDTO 参数
     * @return DubboResult<ProtocolBookResDTO>
     */
    DubboResult<ProtocolBookResDTO> invalidBook(InvalidBookReqDTO invalidBookReqDTO);

    /**
     * 获取回调附件
     * @param lawCaseId 案件id
     * @param fileIds 文件ids
     * @return
     */
    DubboResult<ArrayList<DocumentInfoResDTO>> queryDocumentByLawCaseIdAndFileIds(Long lawCaseId, List<String> fileIds);
}
