/*
 * Forwards document operations on mediation cases to the remote DocumentApi and unwraps each
 * DubboResult it returns. These operations include existence checks, fetching, saving, sending,
 * refusing and invalidating protocol, promise, judicial-confirmation and mediation-application
 * books. Each method logs its arguments, makes exactly one remote call, logs the raw result, and
 * returns getData() when isSuccess() is true. Methods with a return value give null on an
 * unsuccessful result or a caught exception, so callers must treat null as failure. The methods
 * share no state besides the injected API proxy and need no particular call order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 文书相关service
 */
@Service
@Slf4j
public class DocumentDubboServiceImpl implements DocumentDubboService {

	@Resource
	private DocumentApi documentApi;

	/**
	 * 判断文书是否存在
	 */
	@Override
	public Boolean checkDocumentExist(Long documentId) {

		log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
		// Every method here wraps the remote call the same way. Any exception, including one from
		// the remote call, is logged; only savePromiseBook and sendFinalMediationReport rethrow it
		// to the caller.
		try {
			DubboResult<Boolean> dubboResult = documentApi.checkDocumentExist(documentId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				// A successful call whose data is null also returns null here, so callers cannot
				// tell that case from a failure.
				return dubboResult.getData();
			}
			log.error("{} documentId {},result {} ", JavaFileUtil.getMethodName(), documentId, dubboResult);
		} catch (Exception e) {
			log.error("error", e);
		}
		// Reached both after an unsuccessful result has been logged and after a caught exception.
		return null;
	}

	/**
	 * 根据案件id获取调解id
	 * @param caseId
	 * @return
	 */
	@Override
	public Long getMediationIdByCaseId(Long caseId) {
		log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
		try {
			// The remote side does the lookup. This method only passes the caseId through and
			// unwraps the Long it returns.
			DubboResult<Long> dubboResult = documentApi.getMediationIdByCaseId(caseId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {},result {} ", JavaFileUtil.getMethodName(), caseId, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 根据caseId获取调解协议
	 * @param caseId
	 * @return
	 */
	@Override
	public ProtocolBookResDTO getProtocolBook(Long caseId, DocumentTypeEnum documentType) {
		log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), caseId, documentType);
		try {
			// documentType is forwarded unchanged, and the remote side uses it to pick which kind
			// of book to load for the case.
			DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getProtocolBook(caseId,documentType);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), caseId,documentType, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 根据caseId获取调解协议
	 * @param caseId
	 * @return
	 */
	@Override
	public ProtocolBookResDTO getTempProtocolBook(Long caseId, DocumentTypeEnum documentType) {
		log.info("{} core request caseId {}, documentType {}", JavaFileUtil.getMethodName(), caseId, documentType);
		try {
			// Same arguments, logging and null-on-failure handling as getProtocolBook. The only
			// difference is that it calls the remote getTempProtocolBook instead.
			DubboResult<ProtocolBookResDTO> dubboResult = documentApi.getTempProtocolBook(caseId,documentType);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {}, documentType {},result {} ", JavaFileUtil.getMethodName(), caseId,documentType, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 新增或修改调解协议
	 * @param reqDTO
	 * @return
	 */
	@Override
	public ProtocolBookResDTO saveProtocolBook(SaveProtocolBookReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			// The remote save returns the resulting book. Because failure yields null, a caller
			// that needs the stored id must check for null first.
			DubboResult<ProtocolBookResDTO> dubboResult = documentApi.saveProtocolBook(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 发送调解协议
	 * @param documentId
	 * @return
	 */
	@Override
	public Long sendProtocolBook(Long documentId) {
		log.info("{} core request documentId {}", JavaFileUtil.getMethodName(), documentId);
		try {
			// The Long returned is whatever the remote sendProtocolBook reports as data. It is
			// passed back without interpretation.
			DubboResult<Long> dubboResult = documentApi.sendProtocolBook(documentId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} documentId {} ,error {}", JavaFileUtil.getMethodName(), documentId, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 获取非诉调解方案
	 * @param caseId
	 * @return
	 */
	@Override
	public UnanimityMediationSchemeResDTO getMediationScheme(Long caseId) {
		log.info("{} core request id {}", JavaFileUtil.getMethodName(), caseId);
		try {
			// caseId is the only input. A case with no scheme and a failed call both come back as
			// null if the remote returns no data.
			DubboResult<UnanimityMediationSchemeResDTO> dubboResult = documentApi.getMediationScheme(caseId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} id {} ,error {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 保存调解承诺书
	 * @param reqDTO
	 */
	@Override
	public void savePromiseBook(SavePromiseBookReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			// Raw DubboResult: any data it carries is ignored, and only isSuccess decides the
			// outcome.
			DubboResult dubboResult = documentApi.savePromiseBook(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			// The method is void, so a failed save is logged and raised as an exception. Callers
			// can tell whether the promise book was stored.
			if (!dubboResult.isSuccess()) {
				log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
				// This exception is thrown inside the try, so the catch below catches it too. It
				// is therefore logged a second time before being rethrown.
				throw new IllegalStateException("savePromiseBook unsuccessful: " + dubboResult);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			// Rethrowing the caught Exception compiles without a throws clause because of Java's
			// precise rethrow: the try body can only throw unchecked exceptions.
			throw e;
		}
	}

	/**
	 * 保存并发送最终调解报告
	 */
	@Override
	public void sendFinalMediationReport(SendFinalMediationReportReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			// Same pattern as savePromiseBook. The remote result's data is unused, and the call
			// counts as done only when isSuccess is true.
			DubboResult dubboResult = documentApi.sendFinalMediationReport(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			// As with savePromiseBook, a failed send is logged and raised as an exception. The
			// caller does not proceed as if the final mediation report was sent.
			if (!dubboResult.isSuccess()) {
				log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
				throw new IllegalStateException("sendFinalMediationReport unsuccessful: " + dubboResult);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			throw e;
		}
	}

	/**
	 * 驳回文书
	 */
	@Override
	public Long refuseDocument(Long documentId, String userName) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), documentId);
		try {
			// The confirming user comes from the current JWT context, not from a parameter. If
			// that id is null or not numeric (for example "abc"), Long.valueOf throws
			// NumberFormatException. The catch logs it and the method returns null without calling
			// the remote API.
			String confirmUserId = JWTContextUtil.getCurrentUserId();
			// Sends the document id, the numeric confirming user id and the caller-supplied
			// userName together in one remote call.
			DubboResult<Long> dubboResult = documentApi.refuseDocument(documentId, Long.valueOf(confirmUserId), userName);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} reqDTO {} ,error {}", JavaFileUtil.getMethodName(), documentId, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 查询司法确认文书
	 * @param caseId
	 * @param documentTypeEnum
	 * @return
	 */
	@Override
	public JudicialConfirmBookResDTO getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
		log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
		try {
			// isNew is forwarded unchanged to the remote call, though it is not included in the
			// request log above.
			DubboResult<JudicialConfirmBookResDTO> dubboResult = documentApi.getJudicialConfirmBook(caseId, documentTypeEnum, isNew);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 保存司法确认申请书，司法确认审核表，司法确认审核结论表
	 * @param dto
	 * @return
	 */
	@Override
	public Long saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
		try {
			// Only stores the books. sendJudicialConfirmBook takes the same DTO type but calls the
			// remote send operation. Both return the Long that the remote call reports.
			DubboResult<Long> dubboResult = documentApi.saveJudicialConfirmBook(dto);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 保存并发送司法确认申请书，司法确认审核表，司法确认审核结论表
	 * @param dto
	 * @return
	 */
	@Override
	public Long sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO dto) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
		try {
			// Differs from saveJudicialConfirmBook only in the remote method it calls, so the two
			// must be kept in step if the DTO handling changes.
			DubboResult<Long> dubboResult = documentApi.sendJudicialConfirmBook(dto);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 查询诉前调解申请书，诉前调解审核表，诉前调解审核结论表
	 * @param caseId
	 * @param documentTypeEnum
	 * @return
	 */
	@Override
	public MediationApplyBookResDTO getMediationApplyBook(Long caseId, DocumentTypeEnum documentTypeEnum, Integer isNew) {
		log.info("{} core request caseId {}, documentTypeEnum {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum);
		try {
			// Mirrors getJudicialConfirmBook for mediation-application books, with caseId, the
			// document type and isNew all passed straight through.
			DubboResult<MediationApplyBookResDTO> dubboResult = documentApi.getMediationApplyBook(caseId, documentTypeEnum, isNew);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {}, documentTypeEnum {} result {}", JavaFileUtil.getMethodName(), caseId, documentTypeEnum, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 保存诉前调解申请书，诉前调解审核表，诉前调解审核结论表
	 * @param dto
	 * @return
	 */
	@Override
	public Long saveMediationApplyBook(SaveMediationApplyBookReqDTO dto) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
		try {
			// Save-only counterpart of sendMediationApplyBook. Both forward the same DTO type and
			// return the remote Long or null.
			DubboResult<Long> dubboResult = documentApi.saveMediationApplyBook(dto);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 保存并发送诉前调解申请书，诉前调解审核表，诉前调解审核结论表
	 * @param dto
	 * @return
	 */
	@Override
	public Long sendMediationApplyBook(SaveMediationApplyBookReqDTO dto) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
		try {
			DubboResult<Long> dubboResult = documentApi.sendMediationApplyBook(dto);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} dto {} ,error {}", JavaFileUtil.getMethodName(), dto, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * 发送评估报告，turn到调解流程
	 * @param dto
	 * @return
	 */
	@Override
	public Long sendAssessmentReports(SaveProtocolBookReqDTO dto) {
		// dto.toString() runs before the try, so a null dto throws NullPointerException to the
		// caller instead of being logged and turned into null as in the other methods.
		log.info("{}, request", dto.toString());
		try {
			DubboResult<Long> dubboResult = documentApi.sendAssessmentReports(dto);
			log.info("dubbo result=============={}", dubboResult);
			// An unsuccessful result returns null here without the error log that the other
			// methods write.
			if (!dubboResult.isSuccess()) {
				return null;
			}
			return dubboResult.getData();
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}

	/**
	 * Invalidates the book described by reqDTO through the remote invalidBook. It returns the
	 * ProtocolBookResDTO the remote side reports, or null on failure.
	 */
	@Override
	public ProtocolBookResDTO invalidBook(InvalidBookReqDTO reqDTO) {
		// The reqDTO getters run outside the try, so a null reqDTO throws NullPointerException
		// straight to the caller. The value logged as documentId is taken from getProtocolId.
		log.info("{} core request caseId {}, documentId {}, documentType {}, meetingId {}", JavaFileUtil.getMethodName(), reqDTO.getCaseId(), reqDTO.getProtocolId(), reqDTO.getDocumentType(), reqDTO.getMeetingId());
		try {
			DubboResult<ProtocolBookResDTO> dubboResult = documentApi.invalidBook(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			log.error("{} caseId {}, documenId {},result {} ", JavaFileUtil.getMethodName(), reqDTO.getCaseId(), reqDTO.getProtocolId(), dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return null;
	}
}
