/*
 * Declares the Dubbo contract for case documents. It covers checking a document exists, reading
 * and saving protocol, record, dissent, promise and judicial confirmation books, refusing and
 * sending documents, listing documents waiting for signature or belonging to a case, looking up
 * ids, and downloading and re-linking attachment files. Each method returns a DubboResult, and the
 * save methods that take SaveProtocolBookReqDTO mark it @Valid for cascaded validation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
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
	 * 校验文书是否存在
	 *
	 * @param documentId 文书ID
	 * @return true-存在    false-不存在
	 */
	DubboResult<Boolean> checkDocumentExist(Long documentId );

	/**
	 * 获取调解协议书内容
	 *
	 * @param req 请求参数
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> getProtocolBook(ProtocolBookReqDTO req);

	/**
	 * Same request and result types as getProtocolBook, so the caller picks the temporary variant
	 * by method, not by a flag.
	 */
	DubboResult<ProtocolBookResDTO> getTempProtocolBook(ProtocolBookReqDTO req);

	/**
	 * 保存调解协议
	 *
	 * @param req 请求参数
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO req);

	/**
	 * Shares SaveProtocolBookReqDTO and ProtocolBookResDTO with saveProtocolBook, so the method
	 * called decides which book is saved.
	 */
	DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO req);

	/**
	 * Same types again, so the method called decides that a dissent book is saved.
	 */
	DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO req);

	DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId,
			@Valid @NotNull(message = "用户ID参数为空") Long userId, String refuseReason);

	/**
	 * The raw DubboResult leaves the payload type undeclared.
	 */
	DubboResult sendProtocolBook(Long documentId);

	/**
	 * Keyed by caseId with an untyped result, unlike the document-id methods around it.
	 */
	DubboResult getMediationScheme(Long caseId);

	DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

	/**
	 * Maps a case id to a Long mediation id, the kind of id getMediatorHelpPersonByCaseId takes.
	 */
	DubboResult<Long> getMediationIdByCaseId(Long caseId);

	/**
	 * 获取司法确认书内容
	 *
	 * @param caseId 案件id
	 * @param documentType  文书类型
	 * @return  返回书内容
	 * @param askModule 1 申请模块上的内容获取
	 */
	DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer askModule);

	/**
	 * 保存申请书
	 *
	 * @param judicialConfirmBookReqDTO 司法确认请求
	 * @return 返回  申请书 id
	 */
	DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);

	/**
	 * 发送司法确认申请书
	 *
	 * @param judicialConfirmBookReqDTO
	 * @return
	 */
	DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);

	/**
	 * 通过文书id获取案件id
	 *
	 * @param documentId
	 * @return
	 */
	DubboResult<Long> getCaseIdByDocId(Long documentId);

	/**
	 * 待用户签章文书列表
	 *
	 * @param waitSignDocumentReqDTO
	 */
	DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(WaitSignDocumentReqDTO waitSignDocumentReqDTO);

	/**
	 * 获取案件下所有文书
	 *
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

	/**
	 * 获取调解员助理名单
	 *
	 * @param mediationId
	 * @return com.dravivan.odr.referee.dto.responsedto.MediatorHelpPersonResDTO
	 */
	DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long mediationId);

	/**
	 * Its ArrayList<FileDTO> result has the same type as the parameter of updateAttachmentFileId.
	 */
	DubboResult<ArrayList<FileDTO>> downloadTdhFile(TdhDownloadRequestDTO request);

	/**
	 * Returns an Integer count for the given list of FileDTO.
	 */
	DubboResult<Integer> updateAttachmentFileId(ArrayList<FileDTO> fileInfos);
}
