/*
 * Forwards mediation case actions to the remote MediationMeetingApi and returns its result as is.
 * Most methods do nothing else beyond optional request logging. reallocate and mediationSuspend
 * add one step: after a successful remote call, they post a workbench message through
 * workbenchApi. A failure while building or saving that message is logged and does not change the
 * returned result. Exceptions from the meeting API itself are not caught here and reach the
 * caller. updateCaseNoAfterMeditor alone unwraps its result to a plain int.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.WorkbenchApi;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchMessageResDTO;
import com.dravivan.odr.referee.enums.MessageTypeEnum;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

@Service
public class MediationMeetingApiServiceImpl implements MediationMeetingApiService {
	private static final Logger log = LoggerFactory.getLogger(MediationMeetingApiServiceImpl.class);
	@Resource
	private MediationMeetingApi mediationMeetingApi;
	/**
	 * Used only to save the follow-up workbench messages after a reallocation or a suspension.
	 */
	@Resource
	private WorkbenchApi workbenchApi;

	/**
	 * Direct pass-through with no logging. Exceptions propagate to the caller.
	 */
	@Override
	public DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
		return mediationMeetingApi.mediationSuccess(mediationSuccessFailReqDTO);
	}

	@Override
	public DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
		return mediationMeetingApi.mediationFail(mediationSuccessFailReqDTO);
	}

	@Override
	public DubboResult reallocate(MediationReallocateReqDTO diationReallocateReqDTO) {
		// The reallocation itself must succeed before any message is written. A failed result is
		// returned without a message.
		DubboResult reallocate = mediationMeetingApi.reallocate(diationReallocateReqDTO);
		if (reallocate.isSuccess()) {
			try{
				WorkbenchMessageResDTO message = new WorkbenchMessageResDTO();
				message.setLawCaseId(diationReallocateReqDTO.getCaseId());
				message.setMessageType(MessageTypeEnum.REALLOCATE);
				message.setMessageTypeName(MessageTypeEnum.REALLOCATE.getName());
				// Throws if getReallocateEnum() is null. The catch below absorbs it, so no message
				// is saved.
				message.setReasonType(diationReallocateReqDTO.getReallocateEnum().getName());
				message.setReasonDetail(diationReallocateReqDTO.getDetailRason());
				workbenchApi.saveWorkbenchMessage(message);
			}catch (Exception e){
				// Logged at info level with the exception, and the successful reallocation result
				// is still returned.
				log.info("---添加工作台“重新分配”消息失败！---", e);
			}
		}
		return reallocate;
	}

	@Override
	public DubboResult accept(List<Long> caseId, Long userId, String userName) {
		return mediationMeetingApi.accept(caseId, userId, userName);
	}

	@Override
	public DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseDeclinedReqDTO);
		return mediationMeetingApi.caseDeclined(caseDeclinedReqDTO);
	}

	@Override
	public DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), remediatorApplicationReqDTO);
		return mediationMeetingApi.reMediatorApplication(remediatorApplicationReqDTO);
	}

	@Override
	public DubboResult reMediatorApplication2(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), remediatorApplicationReqDTO);
		return mediationMeetingApi.reMediatorApplication2(remediatorApplicationReqDTO);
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
		// As with reallocate, the workbench message is written only after the suspension call
		// succeeds.
		DubboResult dubboResult = mediationMeetingApi.mediationSuspend(mediationSuspendReqDTO);
		if (dubboResult.isSuccess()) {
			try{
				WorkbenchMessageResDTO message = new WorkbenchMessageResDTO();
				message.setLawCaseId(mediationSuspendReqDTO.getCaseId());
				message.setMessageType(MessageTypeEnum.REALLOCATE);
				message.setMessageTypeName(MessageTypeEnum.REALLOCATE.getName());
				// The reason string is resolved through MediationSuccessEnum.valueOf. A name not
				// in that enum, or a null, throws, and the catch skips the message.
				message.setReasonType(MediationSuccessEnum.valueOf(mediationSuspendReqDTO.getReasonType()).getName());
				message.setReasonDetail(mediationSuspendReqDTO.getDetailRason());
				workbenchApi.saveWorkbenchMessage(message);
			}catch (Exception e){
				log.info("---添加工作台“重新分配”消息失败！---", e);
			}
		}
		// Returned unchanged whether or not the message was saved.
		return dubboResult;
	}


    @Override
    public DubboResult reportToSuperior(ReportToSuperiorReqDTO reportToSuperiorReqDTO) {
        return mediationMeetingApi.reportToSuperior(reportToSuperiorReqDTO);
    }


    @Override
    public DubboResult resolveEnd(ResolveEndReqDTO reqDTO) {
        return mediationMeetingApi.resolveEnd(reqDTO);
    }


    @Override
    public DubboResult withdrawMediation(WithdrawMediationReqDTO withdrawMediationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), withdrawMediationReqDTO);
        return mediationMeetingApi.withdrawMediation(withdrawMediationReqDTO);
    }

	@Override
	public DubboResult reassignment(MediationSuspendReqDTO mediationSuspendReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), mediationSuspendReqDTO);
		return mediationMeetingApi.reassignment(mediationSuspendReqDTO);
	}

	@Override
	public int updateCaseNoAfterMeditor(Long caseId, String orgCode) {
		// An exception from the remote call is not caught and propagates.
		DubboResult<Integer> dubboResult = mediationMeetingApi.updateCaseNoAfterMeditor(caseId, orgCode);
		// Gives 0 for a null result, a failed result or null data. For example, success with data
		// 1 returns 1, and a failed call returns 0.
		return dubboResult != null && dubboResult.isSuccess() && dubboResult.getData() != null ? dubboResult.getData() : 0;
	}
}
