/*
 * Forwards four evidence operations to CaseExistingEvidenceDubboService and returns each remote
 * result unchanged. Each operation packs the same case id, user name and user id into a
 * CasePersonnelEvidenceReqDTO through toReqDTO. No state is kept between calls apart from the
 * injected remote service.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.service.backend.referee.CaseExistingEvidenceDubboService;
import com.dravivan.odr.mastiff.service.client.CaseExistingEvidenceService;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelEvidenceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 案件存证：案件id和当前用户交给调解服务存证或查询存证进度
 */
@Service
public class CaseExistingEvidenceServiceImpl implements CaseExistingEvidenceService {

	@Resource
	private CaseExistingEvidenceDubboService caseExistingEvidenceDubboService;

	@Override
	public CasePersonnelEvidenceResDTO casePersonnelEvidence(Long caseId, String userName, Long userId) {
		return caseExistingEvidenceDubboService.casePersonnelEvidence(toReqDTO(caseId, userName, userId));
	}

	@Override
	public CasePersonnelEvidenceResDTO caseOrgDossier(Long caseId, String userName, Long userId) {
		return caseExistingEvidenceDubboService.caseOrgDossier(toReqDTO(caseId, userName, userId));
	}

	/**
	 * Progress queries use the same request shape as the submission calls, which lets toReqDTO
	 * serve all four.
	 */
	@Override
	public CasePersonnelEvidenceResDTO queryProgressCase(Long caseId, String userName, Long userId) {
		return caseExistingEvidenceDubboService.queryProgressCase(toReqDTO(caseId, userName, userId));
	}

	@Override
	public CasePersonnelEvidenceResDTO queryProgressDossier(Long caseId, String userName, Long userId) {
		return caseExistingEvidenceDubboService.queryProgressDossier(toReqDTO(caseId, userName, userId));
	}

	/**
	 * Builds a fresh DTO on every call and does no checks here, so null arguments pass on as null
	 * fields.
	 */
	private CasePersonnelEvidenceReqDTO toReqDTO(Long caseId, String userName, Long userId) {
		CasePersonnelEvidenceReqDTO reqDTO = new CasePersonnelEvidenceReqDTO();
		reqDTO.setCaseId(caseId);
		reqDTO.setUserName(userName);
		reqDTO.setUserId(userId);
		return reqDTO;
	}
}
