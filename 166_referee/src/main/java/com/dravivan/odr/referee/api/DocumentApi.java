/*
 * Declares the remote contract for mediation documents: protocol, record and dissent books,
 * promise books, judicial confirmation books and online mediation application books, each with
 * read, save and often send calls. It also covers refusal or confirmation of a document by a user,
 * and lookups linking documents, mediations and cases. Reader methods take a DocumentTypeEnum
 * naming the kind of document wanted.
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
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 文书管理API
 *
 */

@Valid
public interface DocumentApi {

	/**
	 * Answers whether a document exists for the given ID, as a Boolean result; no null check is
	 * declared on the ID.
	 */
	DubboResult<Boolean> checkDocumentExist(Long documentId);

	/**
	 * Reads a protocol-style book by document ID, with the DocumentTypeEnum naming which kind of
	 * book is meant.
	 */
	DubboResult<ProtocolBookResDTO> getProtocolBook(Long documentId, DocumentTypeEnum document);

	/**
	 * 获取调解书临时数据
	 *
	 * @param userId
	 * @param document
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long userId, DocumentTypeEnum document);

	/**
	 * Shares its request and result types with saveRecordBook and saveDissentBook below, so the
	 * request DTO alone does not tell the three apart.
	 */
	DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO dto);

	/**
	 * 保存协议记录书
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO dto);

	/**
	 * 保存协议异议书
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO dto);

	/**
	 * 发送协议书
	 *
	 * @param documentId
	 * @return
	 */
	DubboResult sendProtocolBook(Long documentId);

	/**
	 * 调解方案 查询方案信息
	 *
	 * @return 方案信息
	 */
	DubboResult getMediationScheme(Long mediationId);

	/**
	 * 调解方案 保存方案信息
	 *
	 * @param dto
	 * @return 是否保存成功
	 */
	DubboResult savePromiseBook(SavePromiseBookReqDTO dto);

	/**
	 * 拒绝电子文书,记录拒绝理由
	 *
	 * @param documentId 文书id
	 * @param userId     用户id
	 * @return 电子文书id
	 */
	DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId,
			@Valid @NotNull(message = "用户ID参数为空") Long userId, String reason);

	/**
	 * 双方确认，更改文书状态
	 *
	 * @param documentId
	 * @param userId
	 * @return
	 */
	DubboResult<?> confirmDocument(Long documentId, Long userId, String signature, String userName);

	/**
	 * Looks up the mediation ID for a case ID; getMediationScheme takes a mediation ID of this
	 * kind.
	 */
	DubboResult<Long> getMediationIdByCaseId(Long lawCaseId);

	/**
	 * Takes a versionLock alongside the document ID and type, the same three arguments
	 * getMediationApplyBook takes.
	 */
	DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long documentId, DocumentTypeEnum judicialConfirmBook,
			Integer versionLock);

	/**
	 * 保存司法确认
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto);

	/**
	 * 发送司法确认
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto);

	/**
	 * 根据文书信息获取案件ID
	 *
	 * @param docId
	 * @return
	 */
	DubboResult<Long> getCaseIdByDocId(Long docId);

	/**
	 * 发送最终调解报告
	 *
	 * @param mediationReportReqDTO
	 * @return
	 */
	DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO mediationReportReqDTO);

	/****** 网络调解申请书 *********/

	DubboResult<MediationApplyBookResDTO> getMediationApplyBook(Long documentId, DocumentTypeEnum mediationApplyBook,
			Integer versionLock);

	DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO dto);

	/**
	 * Uses the same request DTO as the save call, as sendJudicialConfirmBook does for judicial
	 * confirmation.
	 */
	DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO dto);

}
