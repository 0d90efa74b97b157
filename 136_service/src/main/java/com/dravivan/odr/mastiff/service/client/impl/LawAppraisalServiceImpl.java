/*
 * Passes law-appraisal saves and reads through to the remote LawAppraisalApi. A save converts the
 * incoming DTO and stamps it and each attachment with the current JWT user; it then requires a
 * non-null id back. A read converts the remote record, or returns null when no data comes back.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetLawAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawAppraisalResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.LawAppraisalConvert;
import com.dravivan.odr.mastiff.service.client.LawAppraisalService;
import com.dravivan.odr.referee.api.LawAppraisalApi;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveLawAppraisalReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAppraisalResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LawAppraisalServiceImpl implements LawAppraisalService {

	private static final Logger log = LoggerFactory.getLogger(LawAppraisalServiceImpl.class);

	@Resource
	private LawAppraisalApi lawAppraisalApi;
	@Resource
	private MastiffMessages mastiffMessages;

	@Override
	public Long saveAppraisalInfo(SaveAppraisalRequestDTO dto) {

		// Long.parseLong throws NumberFormatException if the current user id is null or not
		// numeric, so the save fails before any remote call.
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		SaveLawAppraisalReqDTO reqDTO = LawAppraisalConvert.getSaveLawAppraisalReqDTO(dto);

		reqDTO.setCreatorId(userId);
		reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());

		// Iterates the converted attachment list directly, so a null list would throw here; every
		// attachment gets the same user id and name as the creator.
		for (LawAttachmentUpFileReqDTO attachmentReqDTO : reqDTO.getAttachmentList()) {
			attachmentReqDTO.setUesrId(userId);
			attachmentReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		}
		log.info("[saveAppraisalInfo] reqDTO: {}", reqDTO);
		DubboResult<Long> dubboResult = lawAppraisalApi.saveLawAppraisal(reqDTO);
		log.info("[saveAppraisalInfo] dubbo result=========={}", dubboResult);
		// A null data value becomes a SUBMIT_LAW_APPRAISAL_FAIL error carrying the
		// submit-case-fail message instead of a null return.
		AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.SUBMIT_LAW_APPRAISAL_FAIL, mastiffMessages.getSubmitCaseFail());
		return dubboResult.getData();
	}

	@Override
	public LawAppraisalResponseDTO getAppraisalInfo(GetLawAppraisalRequestDTO dto) {
		DubboResult<LawAppraisalResDTO> dubboResult = lawAppraisalApi.getLawAppraisal(dto.getCaseId());
		// Unlike the save path, a missing record is not an error here; the caller receives null.
		return dubboResult.getData() == null ? null : LawAppraisalConvert.getLawAppraisalResponseDTO(dubboResult.getData());
	}
}
