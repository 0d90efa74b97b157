/*
 * Steps run in a fixed order. The third-party request is copied into the internal request, the
 * parties are checked and each one is registered, and then the request is converted. The converted
 * DTO is stamped with origin, status and progress, a case number is generated from the area and
 * mediation type, and the case is inserted. The three injected services are used in that order,
 * and the case is inserted only after every party registration call has returned.
 */
package com.dravivan.odr.mastiff.service.thirty.ali.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseThirdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.thirty.ali.ThirdCaseService;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

import javax.annotation.Resource;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>描述：阿里郑州城市大脑案件Service实现</p >
 * Registers the parties, numbers the case by its area and mediation type and inserts it as a
 * third-platform case whose cite case id is the platform's dispute code.
 */
@Service
public class ThirdCaseServiceImpl implements ThirdCaseService {

	@Resource
	private UserDubboService userDubboService;
	@Resource
	private CaseServiceExtendImpl caseServiceExtend;
	@Resource
	private CaseDubboService caseDubboService;

	@Override
	public Long saveCaseThird(MediationCaseThirdRequestDTO thirdRequestDTO) {
		MediationCaseRequestDTO requestDTO = new MediationCaseRequestDTO();
		// Copies only properties whose names and types match; the dispute type is set next because
		// its String source does not fit the enum target.
		BeanUtils.copyProperties(thirdRequestDTO, requestDTO);
		// EnumUtils.getEnum returns null for a null or unknown code instead of throwing, so a bad
		// code leaves the dispute type null.
		requestDTO.setDisputeTypeCode(EnumUtils.getEnum(DisputeTypeEnum.class, thirdRequestDTO.getDisputeTypeCode()));
		// The platform's dispute code becomes the cite case id here, and it is set again on the
		// converted DTO below.
		requestDTO.setCiteCaseId(thirdRequestDTO.getDispteCode());
		//校验当事人是否存在重复
		CheckCaseUserUtils.checkRepeat(requestDTO.getApplyUserList(), requestDTO.getRespondentUserList());
		//注册当事人
		for (SaveCaseUserRequestDTO user : requestDTO.getApplyUserList()) {
			// Every applicant and then every respondent is registered before the case is built;
			// these loops need non-null lists.
			userDubboService.caseUserRegister(user);
		}
		for (SaveCaseUserRequestDTO user : requestDTO.getRespondentUserList()) {
			userDubboService.caseUserRegister(user);
		}
		MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(requestDTO);
		// Set directly on the converted DTO, so the value does not depend on what the converter
		// copies.
		reqDTO.setCiteCaseId(thirdRequestDTO.getDispteCode());
		// Origin is stored through the enum's getName(), while status and progress use the enum
		// constant names.
		reqDTO.setOrigin(CaseOriginEnum.THIRD_PLATFORM.getName());
		reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
		reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
		// 案件编号按纠纷所在区域和调解类型生成
		BackstageOrganizationResDTO caseNoParam = new BackstageOrganizationResDTO();
		caseNoParam.setAreaCode(thirdRequestDTO.getAreaCode());
		caseNoParam.setCityCode(thirdRequestDTO.getCityCode());
		// The mediation type is read from the converted DTO, so the conversion must run before the
		// case number is requested.
		caseNoParam.setMediateCode(reqDTO.getMediationType());
		// The case number is generated before the insert and is stored with the case.
		reqDTO.setCaseNo(caseServiceExtend.getLawCaseNo(caseNoParam));
		Long caseId = caseDubboService.insertMediationCase(reqDTO);
		// A null id from the insert is turned into a SUBMIT_CASE_FAIL error through AssertUtils.
		AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");
		return caseId;
	}

}
