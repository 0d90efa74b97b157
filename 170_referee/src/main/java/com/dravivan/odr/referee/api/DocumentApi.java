/*
 * Declares document operations for a case. They read, save and send protocol, record and dissent
 * books, and handle promise, judicial-confirmation and mediation-apply books. Other operations
 * refuse and invalidate documents, map between case, document and mediation ids, and list and
 * download e-dossier documents. getProtocolBook and getTempProtocolBook are each overloaded: one
 * form takes caseId plus DocumentTypeEnum, the other a ProtocolBookReqDTO. The save and send pairs
 * share one request DTO each (SaveJudicialConfirmBookReqDTO, SaveMediationApplyBookReqDTO), so one
 * payload shape feeds both steps.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.ReviewReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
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
import com.dravivan.odr.referee.dto.requestdto.haoda.GetTokenReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.PMediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;

/**
 * 升级参数校验
 *
 * 保存调解协议书
 *  获取调解协议书
 */
@Valid
public interface DocumentApi {
	/**
	 * 查询案件是否保存文书
	 */
	DubboResult<Boolean> checkDocumentExist(Long caseId);

	/**
	 * 获取调解协议书
	 */
	DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentTypeEnum);
	
	/**
	 * 获取调解协议书
	 */
	DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentTypeEnum);

	/**
	 * 保存调解协议书
	 */
	DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO protocol);
	
	/**
	 * 保存调解笔录
	 */
	DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO protocol);
	
	/**
	 * 保存不同意调解协议书
	 */
	DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO protocol);

	/**
	 * 通过id发送调解协议书
	 */
	DubboResult sendProtocolBook(Long documentId);

	/**
	 * 查询调解方案
	 */
	DubboResult getMediationScheme(Long caseId);

	/**
	 * 保存承诺书
	 */
	DubboResult savePromiseBook(SavePromiseBookReqDTO promiseBookReqDTO);
	
	/**
     * 文书拒绝签收
     */
    DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId, @Valid @NotNull(message = "用户ID参数为空") Long userId, String reason);
    
    /**
     * 根据调解文书的caseId获取mediationId
     */
    DubboResult<Long> getMediationIdByCaseId(Long caseId);
    
    /**
	 * 获取司法确认申请书
	 */
	DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long mediationId, DocumentTypeEnum documentTypeEnum, Integer version);
	
	/**
	 * 保存司法确认申请书
	 */
	DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

	/**
	 * 发送司法确认申请书
	 */
	DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);
	
	/**
	 * 下级调解机构调解员/调解组织退回、发送上级调解机构与司法机构
	 */
	DubboResult<Long> reviewJudicialConfirmBook(ReviewReqDTO reviewDTO);
	
	/**
	 * 根据文书id查询mediationId
	 */
	DubboResult<Long> getCaseIdByDocId(Long docId);

	/**
     * 业务模块-待签文书列表
     */
    DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(WaitSignDocumentReqDTO waitSignDocumentDTO);

    /**
     * 电子卷宗下载文书接口
     */
    DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

    /**
     * 电子卷宗文书列表
     */
    DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentsByCaseId(Long caseId);

    /**
     * 电子卷宗阅阅卷人员接口
     */
    DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long caseId);

    /**
     *
     * @param request 下载电子卷宗请求参数
     * @return 电子卷宗生成下载文件
     */
    DubboResult downloadTdhFile(TdhDownloadRequestDTO request);

	DubboResult<Boolean> saveOnlineFilingExtend(GetTokenReqDTO reqDTO);

	/**
	 * 查询案件下的所有文书
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<LawDocumentResDTO>> getDocumentByCaseId(Long caseId);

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
     * 在线立案承诺书
     */
    DubboResult<OnlineFilingBookResDTO> getOnlineFilingBook(Long caseId, DocumentTypeEnum documentTypeEnum, Boolean isUser);


    DubboResult<PMediationApplyBookResDTO> getPMediationApplyBookInfo(Long caseId);


    /**
     * 作废协议书等文书
     * @param invalidBookReqDTO
     * @return
     */
    DubboResult<ProtocolBookResDTO> invalidBook(InvalidBookReqDTO invalidBookReqDTO);


	/**
	 * Takes the same SaveMediationApplyBookReqDTO as sendMediationApplyBook and returns a
	 * DubboResult<Long>; no validation annotation applies to the DTO.
	 */
	DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO dto);


	/**
	 * Shares its request type with saveMediationApplyBook, so any field needed for sending must
	 * live on that shared DTO.
	 */
	DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO dto);

    /**
     * 向医院提交最终调解报告
     */
    DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO sendFinalMediationReportReqDTO);

    /**
     * documentId here is an Integer while other document ids in this interface are Long, so a
     * caller holding a Long must narrow it, and ids beyond Integer range cannot be passed.
     */
    DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long caseId, DocumentTypeEnum type, Integer documentId);

    /**
     * Returns one LawDocumentResDTO by id, the same element type getDocumentByCaseId lists for a
     * whole case.
     */
    DubboResult<LawDocumentResDTO> getDocumentById(Long documentId);
}
