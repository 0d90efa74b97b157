package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface DocumentApi {

	/**
	 * checkDocumentExist 检查文书ID是否存在
	 * 
	 * @param documentId
	 * @return
	 */
	DubboResult<Boolean> checkDocumentExist(Long documentId);

	/**
	 * 获取调解协议书
	 * 
	 * @param mediationId mediationId
	 * @param documentTypeEnum documentTypeEnum
	 * @return DubboResult
	 */
	DubboResult<ProtocolBookResDTO> getProtocolBook(Long mediationId, DocumentTypeEnum documentTypeEnum);

	/**
	 * 获取调解协议书暂存表
	 * 
	 * @param mediationId
	 * @param documentTypeEnum
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long mediationId, DocumentTypeEnum documentTypeEnum);

	/**
	 * 保存调解协议书
	 * 
	 * @param saveProtocolBookReqDTO SaveProtocolBookReqDTO
	 * @return DubboResult
	 */
	DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

	/**
	 * 保存协商笔录
	 * 
	 * @param saveProtocolBookReqDTO SaveProtocolBookReqDTO
	 * @return DubboResult
	 */
	DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

	/**
	 * 保存调解方案
	 * 
	 * @param saveProtocolBookReqDTO SaveProtocolBookReqDTO
	 * @return DubboResult
	 */
	DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

	/**
	 * 发送调解协议书
	 *
	 */
	DubboResult sendProtocolBook(Long documentId);

	/**
	 * 获取调解方案
	 * 
	 * @param mediationId mediationId
	 * @return DubboResult
	 */
	DubboResult getMediationScheme(Long mediationId);

	/**
	 * savePromiseBook 保存承诺书
	 * 
	 * @param savePromiseBookReqDTO
	 * @return
	 */
	DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

	/**
	 * 拒签文书
	 * 
	 * @param documentId
	 * @return
	 */
	DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId,
			@Valid @NotNull(message = "用户ID参数为空") Long userId,String reason);

	/**
	 * getMediationIdByCaseId
	 * 
	 * @param caseId caseId
	 * @return DubboResult
	 */
	DubboResult<Long> getMediationIdByCaseId(Long caseId);

	/**
	 * Keyed by caseId, not by mediationId as getProtocolBook is. The Integer version selects which
	 * version of the book to return.
	 */
	DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType,
			Integer version);

	/**
	 * 保存/发送司法确认书
	 * 
	 * @param saveJudicialConfirmBookReqDTO
	 * @return
	 */
	DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

	/**
	 * 发送司法确认书
	 * 
	 * @param saveJudicialConfirmBookReqDTO
	 * @return
	 */
	DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO);

	/**
	 * getCaseIdByDocId 通过文书ID获取案件ID
	 * 
	 * @param documentId
	 * @return
	 */
	DubboResult<Long> getCaseIdByDocId(Long documentId);

	/**
	 * getWaitSignDocumentList 查询该用户待本人签署文书列表
	 * 
	 * @param waitSignDocumentReqDTO
	 * @return
	 */
	DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(
			WaitSignDocumentReqDTO waitSignDocumentReqDTO);

	/**
	 * getAllDocumentByCaseId 获取案件文书列表
	 * 
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

	/**
	 * getMediatorHelpPersonByCaseId
	 * 
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long caseId);

	/**
	 * Looks up one document by id. checkDocumentExist answers only whether that id exists.
	 */
	DubboResult<LawDocumentResDTO> getDocumentById(Long documentId);

	/**
	 * Keyed by caseId. The raw result declares no payload type.
	 */
	DubboResult getJudicialBookUrl(Long caseId);
	
}
