/*
 * Builds referee-service requests from client case-visit input and forwards them through the
 * injected CaseVisitApi, the only collaborator and the only shared state. Saving and listing
 * visits check the remote result and raise an UNEXCEPTED assertion when the call was not
 * successful. The follow-up push methods each handle results differently: one returns the raw
 * Boolean data, one logs and swallows any exception, and one turns either the data or the
 * exception message into an APIResult.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseVisitRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseVisitService;
import com.dravivan.odr.referee.api.CaseVisitApi;
import com.dravivan.odr.referee.dto.CaseVisitDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePushFollowReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseVisitListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseVisitReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseVisitResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseVisitResponseDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 *	当事人对案件受理情况的评价
 * </p>
 */

@Service
public class CaseVisitServiceImpl implements CaseVisitService {

	/**
	 * Used only by the follow-up push methods, which log exceptions they catch.
	 */
	private static final Logger log = LoggerFactory.getLogger(CaseVisitServiceImpl.class);

	/**
	 * Remote endpoint that every method here delegates to.
	 */
	@Resource
	private CaseVisitApi caseVisitApi;

	@Override
	public void saveCaseVisit(CaseVisitRequestDTO caseVisitRequestDTO) {
		// Field-by-field copy into the remote request type; fields not copied here are not sent.
		CaseVisitReqDTO caseVisitReqDTO = new CaseVisitReqDTO();
		caseVisitReqDTO.setApplicant(caseVisitRequestDTO.getApplicant());
		caseVisitReqDTO.setApplicantPhone(caseVisitRequestDTO.getApplicantPhone());
		caseVisitReqDTO.setApplicantVisitContent(caseVisitRequestDTO.getApplicantVisitContent());
		caseVisitReqDTO.setRespondent(caseVisitRequestDTO.getRespondent());
		caseVisitReqDTO.setRespondentPhone(caseVisitRequestDTO.getRespondentPhone());
		caseVisitReqDTO.setRespondentVisitContent(caseVisitRequestDTO.getRespondentVisitContent());
		caseVisitReqDTO.setCaseId(caseVisitRequestDTO.getCaseId());
		caseVisitReqDTO.setRegisterDate(caseVisitRequestDTO.getRegisterDate());
		caseVisitReqDTO.setVisitStatus(caseVisitRequestDTO.getVisitStatus());
		caseVisitReqDTO.setApplicantId(caseVisitRequestDTO.getApplicantId());
		caseVisitReqDTO.setRespondentId(caseVisitRequestDTO.getRespondentId());
		// The creator is taken from the current JWT user rather than from the request, so callers
		// cannot choose it.
		caseVisitReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		caseVisitReqDTO.setApplicantPerformance(caseVisitRequestDTO.getApplicantPerformance());
		caseVisitReqDTO.setRespondentPerformance(caseVisitRequestDTO.getRespondentPerformance());
		DubboResult<Boolean> dubboResult = caseVisitApi.saveCaseVisit(caseVisitReqDTO);
		// Only the success flag is checked and the Boolean data is ignored, so a successful call
		// that returns false still passes.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
	}

	@Override
	public List<CaseVisitResponseDTO> getCaseVisitList(CaseVisitRequestDTO caseVisitRequestDTO) {
		// Only the case id is forwarded; every other field of the request is ignored for listing.
		CaseVisitListReqDTO caseVisitListReqDTO = new CaseVisitListReqDTO();
		caseVisitListReqDTO.setCaseId(caseVisitRequestDTO.getCaseId());

		DubboResult<CaseVisitResDTO> dubboResult = caseVisitApi.getCaseVisitList(caseVisitListReqDTO);

		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

		List<CaseVisitResponseDTO> caseVisitResponseDTOs = new ArrayList<>();
		// Each remote visit is wrapped one-to-one in order; for example, three visits returned
		// give a list of three, and an empty remote list gives an empty result.
		for (CaseVisitDTO caseVisitDTO : dubboResult.getData().getCaseVisitDTO()) {
			CaseVisitResponseDTO userEvaluateResponseDTO = new CaseVisitResponseDTO(caseVisitDTO);
			caseVisitResponseDTOs.add(userEvaluateResponseDTO);
		}
		return caseVisitResponseDTOs;
	}

	@Override
	public boolean addCasePushFollow(CasePushFollowReqDTO casePushFollowReqDTO) {
		// No success check is made; the Boolean data is auto-unboxed, so a null data value throws
		// NullPointerException here.
		DubboResult<Boolean> dubboResult = caseVisitApi.addCasePushFollow(casePushFollowReqDTO);
		return dubboResult.getData();
	}

	@Override
	public void addSecondCasePushFollow(Long caseId) {
		// Any exception is logged and dropped so the caller continues, and the remote call's
		// return value is discarded.
		try {
			caseVisitApi.addSecondCasePushFollow(caseId);
		} catch (Exception e) {
			log.error("自动推送跟进列表异常！", e);
		}
	}

	@Override
	public APIResult getCasePushFollowList(Long caseId) {
		// Success wraps the remote data as-is without checking isSuccess, while any exception
		// becomes a failed APIResult carrying the UNEXCEPTED code and the exception message.
		try {
			DubboResult<ArrayList<CasePushFollowReqDTO>> dubboResult = caseVisitApi.getCasePushFollowList(caseId);
			return APIResult.success(dubboResult.getData());
		} catch (Exception e) {
			log.error("自动推送跟进列表异常！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
		}
	}

}
