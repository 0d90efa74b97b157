/*
 * Passes mediation progress, info, draft, document and workbench queries to two Feign clients and
 * returns the whole DubboResult, success flag included, instead of unwrapping it. Progress, info
 * and draft go to the info client; documents and workbench go to the additional-info client. Each
 * method logs its input and the raw result. If the client throws, the result variable stays null,
 * and only getMediatorDocuments checks for that null before returning.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.feign.referee.MediationAdditionalInfoApiFeign;
import com.dravivan.odr.mastiff.service.feign.referee.MediationInfoApiFeign;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationInfoBackServiceImpl implements MediationInfoBackService {

	/**
	 * Shared by every method for the request, result and error lines.
	 */
	private static final Logger log = LoggerFactory.getLogger(MediationInfoBackServiceImpl.class);

	@Resource
	private MediationInfoApiFeign mediationInfoApi;

	@Resource
	private MediationAdditionalInfoApiFeign mediationAdditionalInfoApi;

	@Override
	public DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO reqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		// Null here reaches the caller whenever the client throws, so callers must handle a null
		// result as well as an unsuccessful one.
		DubboResult<ArrayList<MediationProgressResDTO>> dubboResult = null;

		try {
			dubboResult = mediationInfoApi.getMediationProgress(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO reqDTO, Boolean workbenchModel, Boolean isNew) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		DubboResult<MediationInfoResDTO> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.getMediationInfo(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}
	
	@Override
	public DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		DubboResult<MediationInfoResDTO> dubboResult = null;
		try {
			// Same pattern as getMediationInfo, but against the draft endpoint.
			dubboResult = mediationInfoApi.getMediationInfoDraft(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long caseId) {
		log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);

		DubboResult<ArrayList<CaseMaterialResDTO>> dubboResult = null;
		try {
			dubboResult = mediationAdditionalInfoApi.getMediationDocuments(caseId);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		// Outside the try, unlike the logging, so this check is the one step that can report a
		// missing result. The result is null when the call threw or the client returned null, and
		// both cases get ErrorCode.RESULT_IS_NULL.
		AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_IS_NULL, "{result.is.null}");

		return dubboResult;
	}

	@Override
	public DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long lawCaseId, Long userId,
			Boolean workbenchModel) {
		log.info("{} core request caseId {} userId {} workbenchModel {}", JavaFileUtil.getMethodName(), lawCaseId, userId,
				workbenchModel);

		DubboResult<ArrayList<WorkbenchDocStatusResDTO>> dubboResult = null;
		try {
			// workbenchModel is forwarded unchanged. A null result after an exception is returned
			// without the check used in getMediatorDocuments.
			dubboResult = mediationAdditionalInfoApi.getMediationWorkbench(lawCaseId, userId, workbenchModel);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		return dubboResult;
	}

}
