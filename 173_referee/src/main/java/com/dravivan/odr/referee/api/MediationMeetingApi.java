package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorThreeApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * Title:MediationMeetingApi.java
 * </p>
 * <p>
 * Description: MediationMeetingApi.java
 * </p>
 */
@Valid
public interface MediationMeetingApi {

	/**
	 * 
	 * 【接口名】调解成功
	 *
	 * @param mediationSuccessFailReqDTO
	 */
	DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
	
	/**
	 * 
	 * 【接口名】不成功
	 *
	 * @param mediationSuccessFailReqDTO
	 */
	DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

	/**
	 * 
	 * 【接口名】重新分配
	 *
	 * @param mediationReallocateReqDTO
	 */
	DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

	/**
	 * 【接口名】
	 * 调解员接案
	 * @param caseIds
	 * @param userId
	 * @param userType
	 */
	DubboResult accept(@Valid @NotNull(message = "{case.id.cannot.be.empty}") List<Long> caseIds,
			@Valid @NotNull(message = "{common.parameter.is.null}") Long userId,
			@Valid @NotNull(message = "{common.parameter.is.null}") String userType);

	/**
	 * 
	 * 【接口名】 调解员拒绝接案
	 * @param caseDeclinedReqDTO
	 */
	DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param mediatorApplicationReqDTO
	 */
	DubboResult reMediatorApplication(
			@Valid ReapportionMediatorApplicationReqDTO mediatorApplicationReqDTO);

	/**
	 * 【接口名】
	 *
	 * @param mediatorApplicationReqDTO
	 */
	DubboResult reMediatorApplication2(
			@Valid ReapportionMediatorApplicationReqDTO mediatorApplicationReqDTO);

	/**
	 * 【接口名】专家指派
	 *
	 * @param mediatorApplicationReqDTO
	 */
	DubboResult<Integer> assignExpert(@Valid ReapportionMediatorApplicationReqDTO mediatorApplicationReqDTO);
	
	/**
	 * 
	 * 【接口名】二调
	 *
	 * @param caseFilingDTO
	 */
	DubboResult transferMediation(@Valid TransferMediationReqDTO caseFilingDTO);

	/**
	 * 
	 * 【接口名】当事人列表
	 *
	 * @param caseId
	 * @param orgId
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personList(
			@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId,
			@Valid @NotNull(message = "{common.parameter.is.null}") Long orgId);

	/**
	 * 
	 * 【接口名】进入诉讼
	 *
	 * @param caseId
	 * @param operator
	 */
	DubboResult goSuit(@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId,
			@Valid @NotNull(message = "{common.parameter.is.null}") String operator);

	/**
	 * 
	 * 【接口名】进入调解结果进入司法确认
	 *
	 * @param caseId
	 * @param operator
	 * @param suitType
	 * @param reason
	 */
	DubboResult goJudicialConfirm(@Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId,
			@Valid @NotNull(message = "{common.parameter.is.null}") String operator,
			SuitTypeEnums suitType, String reason);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param userId
	 */
	// 首页展示该人员涉及的最近一次会议时间
	DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(
			@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
			@Valid @NotNull(message = "{meeting.status.null}") String meetingStatus, int categoryType);

	
	/** 
	 * 【接口名】 
	 * 查询指定用户近期未来一个月的所有未结束会议日历信息
	 * @param userId
	 * @param meetingStatus
	 * @param categoryType
	 * @return 
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(
			@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
			@Valid @NotNull(message = "{meeting.status.null}") String meetingStatus, int categoryType);

	
	/** 
	 * 【接口名】 
	 * 查询与用户相同的会议信息
	 * @param meetingId
	 * @param userId
	 * @param status
	 * @return 
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(
			@Valid @NotNull(message = "{conference.id.cannot.be.empty}") Long meetingId,
			@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
			@Valid @NotNull(message = "{meeting.status.null}") String status);

	
	/** 
	 * 【接口名】 
	 * 当事人列表-新接口
	 * @param caseId
	 * @param orgId
	 * @return 
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId,
			@Valid @NotNull(message = "{common.parameter.is.null}") Long orgId);
	
	/** 
	 * 【接口名】 
	 * 案件指派组织
	 * @param assignOrgReqDTO
	 * @return 
	 */
	DubboResult assignOrg(@Valid AssignOrgReqDTO assignOrgReqDTO);

	
	/** 
	 * 【接口名】 
	 * 中止重分配
	 * @param mediationSuspendReqDTO
	 * @return 
	 */
	DubboResult reassignment(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);
	/** 
	 * 【接口名】  赋案号
	 * @param caseId
	 * @param caseNo
	 * @return 
	 */
	DubboResult<Integer> updateCaseNoAfterMeditor(Long caseId,String caseNo);
	 
	 /**
	  * 【接口名】 三调申请重新指派专家 
	  * 
	  * @param mediatorApplicationReqDTO
	  * @return
	  */
	DubboResult<Integer> assignThreeExpert(ReapportionMediatorThreeApplicationReqDTO mediatorApplicationReqDTO);
}
