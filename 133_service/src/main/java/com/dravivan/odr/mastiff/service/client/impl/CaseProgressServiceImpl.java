/*
 * Stamps the current JWT user onto case progress requests and forwards them to the remote progress
 * API. Edit and delete both convert their request DTOs to EditCaseProgressReqDTO and set the user
 * ID and name on it. Batch sync sets the user as mediator on the given request itself. No method
 * returns a value, and the remote results are not read.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseProgressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseProgressRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseProgressService;
import com.dravivan.odr.referee.api.CaseProgressApi;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseProgressServiceImpl implements CaseProgressService {

	private static final Logger log = LoggerFactory.getLogger(CaseProgressServiceImpl.class);

	@Resource
	private CaseProgressApi caseProgressApi;

	@Override
	public void editCaseProgress(EditCaseProgressRequestDTO dto) {
        EditCaseProgressReqDTO req = EditCaseProgressRequestDTO.convertDTO(dto);
        req.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        req.setUserName(JWTContextUtil.getCurrentUserName());
        caseProgressApi.editCaseProgress(req);
	}

	@Override
	public void deleteCaseProgress(DeleteCaseProgressRequestDTO dto) {
		EditCaseProgressReqDTO req = DeleteCaseProgressRequestDTO.convertDTO(dto);
		req.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		req.setUserName(JWTContextUtil.getCurrentUserName());
		caseProgressApi.deleteCaseProgress(req);
	}

	@Override
	public void batchSyncCaseProgress(BatchSyncCaseProgressReqDTO reqDto) {
		// The caller's request object is changed in place before it is sent, so the caller sees
		// the mediator fields set afterwards.
		reqDto.setMediatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDto.setMediatorName(JWTContextUtil.getCurrentUserName());
		caseProgressApi.batchSyncCaseProgress(reqDto);
	}

}
