/*
 * Forwards a case event to ThirdPartyPushApi by matching the request's type against five interface
 * codes. Withdrawal, judicial confirmation and mediation-book requests share one DTO holding the
 * case id and user. The success/fail sync adds status, cited case id and close type, and the case
 * sync sends only the case id.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PushTdhServiceImpl implements PushTdhService {
	@Resource
	private ThirdPartyPushApi thirdPartyPushApi;

	@Override
	public void pushData(PushTdhRequestDTO requestDTO) {
		String type = requestDTO.getType();

		JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO = new JudgeOrMediationOrWithdrawOrSycnDubboReqDTO();
		reqDTO.setCaseId(requestDTO.getCaseId());
		reqDTO.setUserId(requestDTO.getUserId());
		reqDTO.setUserName(requestDTO.getUserName());

		DubboResult result = null;
		// The enum code is on the left of each equals, so a null type matches nothing instead of
		// throwing.
		if (ThirdPartyInterfaceEnums.PUSH_WITHDRAW_CASE_APPLY.getCode().equals(type)) {
			result = thirdPartyPushApi.withdrawMediation(reqDTO);
		} else if (ThirdPartyInterfaceEnums.PUSH_JUDICIAL_CONFIRMATION_APPLY.getCode().equals(type)) {
			result = thirdPartyPushApi.applyJudgeConfirmation(reqDTO);
		} else if (ThirdPartyInterfaceEnums.PUSH_MEDIATION_BOOK_APPLY.getCode().equals(type)) {
			result = thirdPartyPushApi.applyMediationBook(reqDTO);
		} else if (ThirdPartyInterfaceEnums.PUSH_CASE_SUCCESS_SYNC.getCode().equals(type)) {
			// Built apart from reqDTO because the status sync needs status, cited case id and
			// close type in addition to the shared fields.
			SycnCaseDubboReqDTO sycnCaseDubboReqDTO = new SycnCaseDubboReqDTO();
			sycnCaseDubboReqDTO.setCaseId(requestDTO.getCaseId());
			sycnCaseDubboReqDTO.setUserId(requestDTO.getUserId());
			sycnCaseDubboReqDTO.setUserName(requestDTO.getUserName());
			sycnCaseDubboReqDTO.setCaseStatusEnum(requestDTO.getCaseStatusEnum());
			sycnCaseDubboReqDTO.setCiteCaseId(requestDTO.getCiteCaseId());
			sycnCaseDubboReqDTO.setCloseType(requestDTO.getCloseType());
			result = thirdPartyPushApi.syncMediationSuccessOrFailStatus(sycnCaseDubboReqDTO);
		} else if (ThirdPartyInterfaceEnums.PUSH_CASE_SYNC.getCode().equals(type)) {
			result = thirdPartyPushApi.syncCaseInfo(requestDTO.getCaseId());
		}

		// A type outside the five codes leaves result null and fails with INTERNAL_ERROR and a
		// null message; a failed remote call fails with its own message.
		AssertUtils.assertTrue(null != result && result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, null == result ? null : result.getMessage());
	}
}
