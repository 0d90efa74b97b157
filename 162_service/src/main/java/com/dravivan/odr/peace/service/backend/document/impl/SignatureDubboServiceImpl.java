/*
 * Wraps the remote signature API for the backend. Most methods forward their arguments to
 * SignatureApi, check the DubboResult's success with AssertUtils under ILLEGAL_PARAMETER, and
 * return the unwrapped data. signElectronicDoc also chains into ClerkRecordService: it builds a
 * suspect-report request from the signed document's meeting ID, so an electronic report is created
 * right after signing. updateConfirm is a plain pass-through that returns nothing and runs no
 * check.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.SignatureApi;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.service.backend.document.SignatureDubboService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SignatureDubboServiceImpl implements SignatureDubboService {
	private static final Logger log = LoggerFactory.getLogger(SignatureDubboServiceImpl.class);
	@Resource
	private SignatureApi signatureApi;
	/**
	 * Used only by signElectronicDoc, to create the electronic report once a signature has been
	 * returned.
	 */
	@Resource
	private ClerkRecordService clerkRecordService;

	/**
	 * Logs the payload and remote message on either side of the success check, then returns the
	 * payload unchanged.
	 */
	@Override
	public SignatureInfoResDTO confirmSignature(SignatureInfoReqDTO reqDTO) {
		DubboResult<SignatureInfoResDTO> dubboRes = signatureApi.confirmSignature(reqDTO);
		SignatureInfoResDTO resDTO = dubboRes.getData();
		log.info("confirmSignature 方法返回的值为{}, message值为{}", resDTO, dubboRes.getMessage());
		AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
		log.info("confirmSignature 方法断言后返回的值是{}, message值为{}", resDTO, dubboRes.getMessage());
		return resDTO;
	}

	/**
	 * Requires both success and a non-null payload, because the payload's meeting ID is read right
	 * after the check. Its log lines reuse the confirmSignature label.
	 */
	@Override
	public SignatureInfoResDTO signElectronicDoc(SignatureInfoReqDTO reqDTO) {
		DubboResult<SignatureInfoResDTO> dubboRes = signatureApi.signElectronicDoc(reqDTO);
		SignatureInfoResDTO resDTO = dubboRes.getData();
		log.info("confirmSignature 方法返回的值为{}, message值为{}", resDTO, dubboRes.getMessage());
		AssertUtils.assertTrue(dubboRes.isSuccess() && resDTO != null, ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
		log.info("confirmSignature 方法断言后返回的值是{}, message值为{}", resDTO, dubboRes.getMessage());
		// The report request carries the meeting ID in both meetId and bizId. No other field is
		// filled here.
		SuspectReportRequestDTO requestDTO = new SuspectReportRequestDTO();
		requestDTO.setMeetId(resDTO.getMeetingId());

		requestDTO.setBizId(resDTO.getMeetingId());
		// The result of createElectronicReport is not used; the signature payload is what the
		// caller receives.
		clerkRecordService.createElectronicReport(requestDTO);
		return resDTO;
	}

	/**
	 * Passes the three IDs through unchanged. The remote ArrayList is returned as the List that
	 * the interface declares.
	 */
	@Override
	public List<DocWholeConfirmResDTO> queryBilu(Long meetId, Long userId, Long docId) {
		DubboResult<ArrayList<DocWholeConfirmResDTO>> dubboRes = signatureApi.queryBilu(meetId, userId, docId);
		AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
		return dubboRes.getData();
	}

	/**
	 * Same check-and-unwrap sequence as confirmSignature, but sent to the remote confirmSignatures
	 * method with a single request DTO.
	 */
	@Override
	public SignatureInfoResDTO confirmSignatures(SignatureInfoReqDTO reqDTOs) {
		DubboResult<SignatureInfoResDTO> dubboRes = signatureApi.confirmSignatures(reqDTOs);
		SignatureInfoResDTO resDTO = dubboRes.getData();
		AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
		return resDTO;
	}

	/**
	 * The remote result is discarded, so the caller gets no success signal and no error from this
	 * method.
	 */
	@Override
	public void updateConfirm(DocWholeConfirmResDTO ss) {
		signatureApi.updateConfirm(ss);
	}

	/**
	 * Sends the given DTO as the query and returns the remote payload after the success check.
	 */
	@Override
	public DocWholeConfirmResDTO queryR(DocWholeConfirmResDTO ss) {
		final DubboResult<DocWholeConfirmResDTO> dubboResult = signatureApi.queryR(ss);
		DocWholeConfirmResDTO resDTO = dubboResult.getData();
		AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		return resDTO;
	}

	/**
	 * Same sequence as queryR, but keyed only by the document ID.
	 */
	@Override
	public DocWholeConfirmResDTO queryState(Long docId) {
		final DubboResult<DocWholeConfirmResDTO> dubboResult = signatureApi.queryState(docId);
		DocWholeConfirmResDTO resDTO = dubboResult.getData();
		AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		return resDTO;
	}

}
