/*
 * Handles unsubmitted mediation cases for the dispute-registrar role by delegating to the case
 * Dubbo backend and CaseService. submitThenSaveCase removes a case's law-case record and all its
 * personnel, then saves it again through CaseService in one transaction. saveCaseUnsubmit converts
 * the request, stamps creator details from the JWT context, fixes status and progress to UNSUBMIT
 * and inserts it. updateCaseUnsubmit edits dispute info, then the user list. Failures surface
 * through AssertUtils with an ErrorCode and a MastiffMessages text.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.DisputeRegistrarService;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DisputeRegistrarServiceImpl implements DisputeRegistrarService {

	private static final Logger log = Logger.getLogger(DisputeRegistrarServiceImpl.class);

	/**
	 * caseService handles saving and editing, and caseDubboService handles deletion and insertion.
	 */
	@Resource
	private CaseService caseService;

	@Resource
	private CaseDubboService caseDubboService;

	@Resource
	private MastiffMessages mastiffMessages;

	@Resource
	private UserDubboService userDubboService;

	/**
	 * Delete runs before save, so a deletion failure stops the method before anything is saved.
	 */
	@Override
	@Transactional
	public MediationCaseResponseDTO submitThenSaveCase(MediationCaseRequestDTO dto) {
		// deleteCase is called on this instance rather than through the Spring proxy, so it runs
		// inside this method's transaction.
		deleteCase(dto);
		return caseService.saveCase(dto);
	}

	@Override
	@Transactional
	public void deleteCase(MediationCaseRequestDTO mediationCaseRequestDTO) {
		DubboResult<Integer> result = caseDubboService.deleteLawCase(mediationCaseRequestDTO.getLawCaseId());
		// A failed case deletion is thrown by DubboInterceptor before the personnel are deleted.
		caseDubboService.deleteAllCasePersonel(mediationCaseRequestDTO.getLawCaseId());
		// Only the law-case deletion result is asserted; the personnel deletion's return value is
		// not checked.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.DELETE_CASE_FAIL,
				mastiffMessages.getUpdateCaseInfoError());
	}

	@Override
	@Transactional
	public MediationCaseResponseDTO saveCaseUnsubmit(MediationCaseRequestDTO dto) {
		MediationCaseResponseDTO response = new MediationCaseResponseDTO();
		// 1.DTO转换
		MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
		// 2.额外信息补充
		Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		// The creator id comes from Long.valueOf on the JWT user id, which throws
		// NumberFormatException if the id is not numeric.
		reqDTO.setCreatorId(creatorId);
		// The user name is fetched once and used as both the create user and the update user.
		String currentUserName = userDubboService.getUserNameByJWT();
		reqDTO.setCreateUser(currentUserName);
		reqDTO.setUpdateUser(currentUserName);
		// Creator type and origin are fixed to the registrar role and the MASTIFF_API platform
		// name, whatever the DTO holds.
		reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
		reqDTO.setOrigin(PlatformEnums.MASTIFF_API.name());
		// Status and progress are stored as enum names, both UNSUBMIT, marking the case as a
		// draft.
		reqDTO.setLawCaseStatus(CaseStatusEnum.UNSUBMIT.name());
		reqDTO.setCaseProgress(CaseProgressEnum.UNSUBMIT.name());
		// The dispute status is copied straight from the incoming DTO.
		reqDTO.setDisputeStatus(dto.getDisputeStatus());
		// 3.调用dubbo接口
		Long caseId = caseDubboService.insertMediationCase(reqDTO);
		// 4.断言
		AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, mastiffMessages.getSubmitCaseFail());
		// The assertion above guarantees a non-null caseId here; the response carries only that
		// id.
		response.setCaseId(caseId);
		return response;
	}

	@Override
	public void updateCaseUnsubmit(UpdateCaseRequestDTO dto) {
		// Dispute info is edited first and the case user list second, each from its own nested
		// DTO.
		caseService.editCaseDisputeInfo(dto.getEditCaseDisputeRequestDTO());
		caseService.saveCaseUserList(dto.getSaveCaseUserListRequestDTO());
	}
}
