/*
 * Spring service bean that forwards each of its ten mediation operations to the injected
 * MediationMeetingApi with the same arguments and returns that API's DubboResult unchanged. It
 * adds no validation, mapping or state of its own. Five methods (caseDeclined,
 * reMediatorApplication, transferMediation, assignOrg, mediationSuspend) first log their request
 * DTO at info level; the others delegate straight away.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationMeetingApiServiceImpl implements MediationMeetingApiService {
	/**
	 * One static logger is shared by every instance and call, for the request logging done before
	 * five of the delegations.
	 */
	private static final Logger log = LoggerFactory.getLogger(MediationMeetingApiServiceImpl.class);

	@Resource
	private MediationMeetingApi mediationMeetingApi;

	@Override
	public DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
		// Nothing is caught here, so any exception thrown by the API reaches the caller as is.
		return mediationMeetingApi.mediationSuccess(mediationSuccessFailReqDTO);
	}

	@Override
	public DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
		return mediationMeetingApi.mediationFail(mediationSuccessFailReqDTO);
	}

	@Override
	public DubboResult reallocate(MediationReallocateReqDTO diationReallocateReqDTO) {
		return mediationMeetingApi.reallocate(diationReallocateReqDTO);
	}

	@Override
	public DubboResult accept(Long caseId, Long userId, String userName) {
		return mediationMeetingApi.accept(caseId, userId, userName);
	}

	@Override
	public DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO) {

		// Logging happens before the call, so the request is recorded even if the delegated call
		// throws.
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseDeclinedReqDTO);

		return mediationMeetingApi.caseDeclined(caseDeclinedReqDTO);
	}

	@Override
	public DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), remediatorApplicationReqDTO);

		return mediationMeetingApi.reMediatorApplication(remediatorApplicationReqDTO);
	}

	@Override
	public DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), transferMediationReqDTO);

		return mediationMeetingApi.transferMediation(transferMediationReqDTO);
	}

	@Override
	public DubboResult personList(Long caseId, Long userId) {
		return mediationMeetingApi.personList(caseId, userId);
	}

	@Override
	public DubboResult assignOrg(AssignOrgReqDTO assignOrgReqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), assignOrgReqDTO);

		return mediationMeetingApi.assignOrg(assignOrgReqDTO);
	}

	@Override
	public DubboResult mediationSuspend(MediationSuspendReqDTO mediationSuspendReqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), mediationSuspendReqDTO);

		return mediationMeetingApi.mediationSuspend(mediationSuspendReqDTO);
	}
}
