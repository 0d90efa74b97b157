/*
 * Wraps four remote calls on the injected CaseExistingEvidenceApi, each taking the same request
 * DTO and returning the same response type. Every method logs the request with its own method
 * name, calls the API, unwraps the DubboResult data only when it reports success, logs the raw
 * result, and returns the DTO. Callers get null both when the remote side reports failure and when
 * any exception is thrown, so null covers every error path.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseExistingEvidenceDubboService;
import com.dravivan.odr.referee.api.CaseExistingEvidenceApi;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelEvidenceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseExistingEvidenceDubboServiceImpl implements CaseExistingEvidenceDubboService
{
	private static final Logger log = LoggerFactory.getLogger(CaseExistingEvidenceDubboServiceImpl.class);

	@Resource
	private CaseExistingEvidenceApi caseExistingEvidenceApi;

	@Override
	public CasePersonnelEvidenceResDTO casePersonnelEvidence(CasePersonnelEvidenceReqDTO casePersonnelEvidenceReqDTO) {

		// Stays null unless the remote call succeeds, so a null return means a failure, a thrown
		// exception or a successful result whose data is itself null.
		CasePersonnelEvidenceResDTO casePersonnelEvidenceResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), casePersonnelEvidenceReqDTO);
		DubboResult dubboResult = null;
		try {
			dubboResult = caseExistingEvidenceApi.casePersonnelEvidence(casePersonnelEvidenceReqDTO);
			// A null DubboResult would throw here and be caught below, which also ends in a null
			// return.
			if (dubboResult.isSuccess()) {
				// Any data that is not a CasePersonnelEvidenceResDTO throws ClassCastException,
				// which the catch turns into a null return.
				casePersonnelEvidenceResDTO = (CasePersonnelEvidenceResDTO) dubboResult.getData();
			}
			// Logged after the success check, so failed results are recorded too.
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			// Catches every Exception so no remote error reaches the caller, and only this log
			// shows the cause.
			log.error("error {}", e);
		}
		return casePersonnelEvidenceResDTO;
	}

	@Override
	public CasePersonnelEvidenceResDTO caseOrgDossier(CasePersonnelEvidenceReqDTO casePersonnelEvidenceReqDTO) {

		CasePersonnelEvidenceResDTO casePersonnelEvidenceResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), casePersonnelEvidenceReqDTO);
		DubboResult dubboResult = null;
		try {
			// Same logging, success check and null-on-failure as casePersonnelEvidence, with only
			// the remote operation changed.
			dubboResult = caseExistingEvidenceApi.caseOrgDossier(casePersonnelEvidenceReqDTO);
			if (dubboResult.isSuccess()) {
				casePersonnelEvidenceResDTO = (CasePersonnelEvidenceResDTO) dubboResult.getData();
			}
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return casePersonnelEvidenceResDTO;
	}

	@Override
	public CasePersonnelEvidenceResDTO queryProgressCase(CasePersonnelEvidenceReqDTO casePersonnelEvidenceReqDTO) {

		CasePersonnelEvidenceResDTO casePersonnelEvidenceResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), casePersonnelEvidenceReqDTO);
		DubboResult dubboResult = null;
		try {
			// Same handling again; only the API method called differs.
			dubboResult = caseExistingEvidenceApi.queryProgressCase(casePersonnelEvidenceReqDTO);
			if (dubboResult.isSuccess()) {
				casePersonnelEvidenceResDTO = (CasePersonnelEvidenceResDTO) dubboResult.getData();
			}
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return casePersonnelEvidenceResDTO;
	}

	@Override
	public CasePersonnelEvidenceResDTO queryProgressDossier(CasePersonnelEvidenceReqDTO casePersonnelEvidenceReqDTO) {
		CasePersonnelEvidenceResDTO casePersonnelEvidenceResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), casePersonnelEvidenceReqDTO);
		DubboResult dubboResult = null;
		try {
			// Same handling again; only the API method called differs.
			dubboResult = caseExistingEvidenceApi.queryProgressDossier(casePersonnelEvidenceReqDTO);
			if (dubboResult.isSuccess()) {
				casePersonnelEvidenceResDTO = (CasePersonnelEvidenceResDTO) dubboResult.getData();
			}
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return casePersonnelEvidenceResDTO;
	}
}
