/*
 * Drives a mediation case through its workflow transitions, namely success or failure,
 * reallocation, acceptance or refusal by a mediator, re-requesting a mediator, transfer elsewhere
 * and its withdrawal, moving to suit or judicial confirmation, suspension, reporting to a superior
 * room, ending a consultation and assigning an organisation; it also reads meetings and the people
 * on a case. Transitions mostly take a request DTO validated with @Valid and return an untyped
 * DubboResult, while the queries return typed lists of LawCasePersonResDTO or
 * CaseMeetingPersonnelResDTO. accept takes a list of case ids with authno as a Long, whereas other
 * APIs pass authNo as a String. The interface fixes no order between transitions.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCaseSuitReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationMeetingApi {
	
    /**
     * 
     * <p>方法描述：调解成功</p>
     * @param reqDTO
     * @return
     *
     */
	DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO reqDTO);
	 /**
	* @Description 调解失败
	*/
	DubboResult mediationFail(@Valid MediationSuccessFailReqDTO reqDTO);

	DubboResult reallocate(@Valid MediationReallocateReqDTO reqDTO);

	/**
	 * 
	 * <p>方法描述：接案</p>
	 * @param caseId
	 * @return
	 *
	 */
	DubboResult accept(@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") List<Long> caseId, @Valid @NotNull(message = "{referee.paramNotBlank}") Long authno, @Valid @NotNull(message = "{referee.paramNotBlank}") String userType);
	
	/**
	 * 
	 * <p>方法描述：调解成员角色ID配置说明卡--配置描述：调解员拒绝接案</p>
	 * @param reqDTO CaseDeclinedReqDTO 
	 * @return
	 *
	 */
	DubboResult caseDeclined(@Valid CaseDeclinedReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：调解成员角色ID配置说明卡--配置描述：重新申请委派调解员</p>
	 * @param reqDTO ReapportionMediatorApplicationReqDTO 
	 * @return
	 *
	 */
	DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：移交成员角色ID配置说明卡--配置描述：移交其他地州院</p>
	 * @param reqDTO TransferMediationReqDTO 
	 * @return
	 *
	 */
	DubboResult transferMediation(@Valid TransferMediationReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：撤销移交</p>
	 * @param reqDTO WithdrawMediationReqDTO
	 * @return
	 *
	 */
	DubboResult withdrawMediation(@Valid WithdrawMediationReqDTO reqDTO);



	/**
	 * 
	 * <p>方法描述：转庭调流程--查询人员列表</p>
	 * 
	 * @param caseId
	 * @param userId
	 * 
	 * @return
	 *
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseId,
			@Valid @NotNull(message = "{referee.paramNotBlank}") Long userId);


	DubboResult goSuit(@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId,
					   @Valid @NotNull(message = "{referee.paramNotBlank}") String userType);
	/**
	* @Description 申请司法确认
	*/	
	DubboResult goJudicialConfirm(@Valid UpdateCaseSuitReqDTO reqDTO);

	/**
	 * 
	 * <p>方法描述：查询intervalDays会议中最近的一条/或交叉会议</p>
	 * @param userId
	 * @param meetingStatus 会议状态 00-待开始 01-进行中 02-已结束 03-已取消
	 * @param days 查询间隔时间，days x 24h
	 * @return
	 */
	DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId,
			@Valid @NotNull(message = "{referee.meetingStatusNull}") String meetingStatus, int days);

	/**
	 * List form of queryMeetingTime with the same arguments; days is a plain int with no
	 * constraint, so with days = 3 the window spans 3 × 24 = 72 hours, following the rule
	 * described on queryMeetingTime.
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId,
			@Valid @NotNull(message = "{referee.meetingStatusNull}") String meetingStatus, int days);

	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "{referee.paramMeetIdNotBlank}") Long meetingId,
			@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId, @Valid @NotNull(message = "{referee.meetingStatusNull}") String meetingStatus);
	
	/**
	 * 
	 * <p>方法描述：调解员下的案件，参与人员列表</p>
	 * @param caseId
	 * @param userId
	 * @return
	 *
	 */
	public DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(
			@Valid @NotNull(message = "{referee.paramNotBlank}") Long caseId,
			@Valid @NotNull(message = "{referee.paramNotBlank}") Long userId);	

	public DubboResult assignOrg(@Valid AssignOrgReqDTO reqDTO);
	
    /**
     * 暂停调解
     * @param reqDTO
     * @return
     */
	DubboResult mediationSuspend(@Valid MediationSuspendReqDTO reqDTO);

	/**
	 * 查询调解人员
	 *
	 * @param caseId 案件ID
	 * @param rootId 代理人ID
	 * @param agentType 代理人类型
	 * @return 调解人员列表
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> listPersonnelByAgent(Long caseId, Long rootId, String agentType);

	/**
	 * 上报上级调解室
	 * @param requestDTO
	 * @return
	 */
	public DubboResult reportToSuperior(@Valid ReportToSuperiorReqDTO requestDTO);

	/**
	 * 视频调解时当事人结束咨询
	 * @param requestDTO
	 * @return
	 */
	public DubboResult resolveEnd(@Valid ResolveEndReqDTO requestDTO);

}
