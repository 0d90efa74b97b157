/*
 * Edits mediation cases and submits drafts by delegating to a case utility, a converter and remote
 * case APIs. modifyCaseInfo checks the party lists, inserts any missing users, converts the
 * request, marks the JWT user as updater and calls the remote update. saveCaseV2 saves the case
 * through CaseService, then sends a draft record that carries the whole request as JSON.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseSecondService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCaseDraftApi;
import com.dravivan.odr.referee.dto.requestdto.DraftMediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CaseSecondServiceImpl implements CaseSecondService{
	private static final Logger log = LoggerFactory.getLogger(CaseSecondServiceImpl.class);

	@Resource
	private CaseUtil caseUtil;

	@Resource
	private UserDubboService userDubboService;

	@Resource
	private LawCaseApi lawCaseApi;

	@Resource
	LawCaseDraftApi lawCaseDraftApi;
	
	@Resource
	CaseService caseService;

	@Override
	public Integer modifyCaseInfo(MediationCaseRequestDTO req) {
		// Both party lists are checked together before any user is inserted.
		caseUtil.checkRepeat(req.getApplyUserList(), req.getRespondentUserList());
		caseUtil.insertUserNotExist(req.getApplyUserList());
		caseUtil.insertUserNotExist(req.getRespondentUserList());
		MediationCaseReqDTO mediationCaseReqDTO = MediationCaseConvert.getMediationCaseReqConvert(req);
		String currentUserName = userDubboService.getUserNameByJWT();
		// The updater comes from the caller's JWT, not from the request.
		mediationCaseReqDTO.setUpdateUser(currentUserName);
		DubboResult<Integer> result = lawCaseApi.updateCaseInfo(mediationCaseReqDTO, req.getCaseId());
		// A failed remote update is raised with the UNEXCEPTED code and the message "更新失败".
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,"更新失败");

		return null;
	}

	/**
	 * 草稿提交
	 */
	@Override
	public MediationCaseResponseDTO saveCaseV2(MediationCaseRequestV2DTO req) {
		log.info("草稿提交案件：{}", JSON.toJSONString(req));
		// The case is saved first, so an exception here stops the draft from being submitted.
		MediationCaseResponseDTO response = caseService.saveCase(req, true);
		DraftMediationCaseReqDTO draftReq = new DraftMediationCaseReqDTO();
		// copyProperties fills same-named properties, and the full request is kept as JSON in
		// saveCaseJson.
		BeanUtils.copyProperties(req, draftReq);
		draftReq.setSaveCaseJson(JSON.toJSONString(req));
		lawCaseDraftApi.submit(draftReq);
		// Callers get the saveCase response; the result of submit is not used.
		return response;
	}
	
	

}
