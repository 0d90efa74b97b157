/*
 * Implements the law-case extension operations by copying the incoming request DTOs into the
 * remote case API's request types and calling that API, with no state kept between calls. Before a
 * new extension application is forwarded, a Redis entry keyed by the case id is checked. Approval
 * or rejection reuses the same remote call as the application. The detail lookup checks the remote
 * result's success flag and maps its data into the local response type.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplicationExtensionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseExtensionPassRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ExtensionDeatilRequestDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.ApplicationExtensionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtensionCaseDetailResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LawCaseServiceImpl implements LawCaseService {

	/**
	 * Remote case API; every method here delegates to it.
	 */
	@Resource
	LawCaseApi lawCaseServiceApiFeign;
	@Resource
	RedisService redisService;

	@Override
	public void applicationExtension(ApplicationExtensionRequestDTO applicationExtensionRequestDTO) {
		// The case id is turned into a string to form the Redis key under the case-delay prefix; a
		// value found there is taken as an application already on file for that case.
		String redisDelay = (String) redisService.get(MastiffRedisKeyEnums.CASE_DELAY, String.valueOf(applicationExtensionRequestDTO.getCaseId()));
		AssertUtils.assertNull(redisDelay, APIResultCodeEnums.SUCCESS, "已经提交延期申请！");
		ApplicationExtensionReqDTO applicationExtensionReqDTO = new ApplicationExtensionReqDTO();
		applicationExtensionReqDTO.setCaseId(applicationExtensionRequestDTO.getCaseId());
		// The enum's name() is sent as a plain string, so a null extension type fails here with a
		// NullPointerException before any remote call.
		applicationExtensionReqDTO.setExtenType(applicationExtensionRequestDTO.getExtenType().name());
		applicationExtensionReqDTO.setReason(applicationExtensionRequestDTO.getReason());
		applicationExtensionReqDTO.setUserId(applicationExtensionRequestDTO.getUserId());
		applicationExtensionReqDTO.setUserName(applicationExtensionRequestDTO.getUserName());
		lawCaseServiceApiFeign.applicationExtension(applicationExtensionReqDTO);
	}
	
	/**
	 * 延期申请通过或者否决
	 */
	@Override
	public void caseExtensionPassAndNotPass(CaseExtensionPassRequestDTO caseExtensionPassRequestDTO) {
		ApplicationExtensionReqDTO applicationExtensionReqDTO = new ApplicationExtensionReqDTO();
		applicationExtensionReqDTO.setCaseId(caseExtensionPassRequestDTO.getCaseId());
		applicationExtensionReqDTO.setExtenType(caseExtensionPassRequestDTO.getExtenType().name());
		// A decision carries no reason, so the reason is sent as null on this shared remote call.
		applicationExtensionReqDTO.setReason(null);
		applicationExtensionReqDTO.setUserId(caseExtensionPassRequestDTO.getUserId());
		applicationExtensionReqDTO.setUserName(caseExtensionPassRequestDTO.getUserName());
		lawCaseServiceApiFeign.applicationExtension(applicationExtensionReqDTO);
	}

	/**
	 * 延期详情
	 */
	@Override
	public ExtensionDeatilRequestDTO caseExtensionDetail(CommonIdRequestDTO commonIdRequestDTO) {
		CaseIdReqDTO caseIdReqDTO = new CaseIdReqDTO(commonIdRequestDTO.getId());
		DubboResult<ExtensionCaseDetailResDTO> dubboResult = lawCaseServiceApiFeign.extensionDetail(caseIdReqDTO);
		// The success flag is checked before the data is read; a successful result with null data
		// would still fail with a NullPointerException on the next line's mapping.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ACCESS_DENIED, "延期详情接口异常");
		ExtensionCaseDetailResDTO extensionCaseDetailResDTO = dubboResult.getData();
		// Only three fields are copied, in constructor order: case id, delay code, delay reason.
		return new ExtensionDeatilRequestDTO(extensionCaseDetailResDTO.getCaseId(),extensionCaseDetailResDTO.getDelayCode(),extensionCaseDetailResDTO.getDelayReason());
	}

}
