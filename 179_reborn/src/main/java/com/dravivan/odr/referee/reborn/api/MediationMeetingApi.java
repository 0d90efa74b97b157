package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.UpdateSuitNoRequestDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Parameter constraints here only take effect where method validation runs on the call. A null
 * caseId, userId or status then fails with the message given. The int days parameters are
 * primitives, so they are never null and carry no range check; zero or negative values reach the
 * implementation.
 */
@Valid
public interface MediationMeetingApi {

	/**
	 * 调解成功
	 * @param mediationSuccessFailReqDTO
	 */
	public void mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
	
	/**
	 * 调解失败
	 * @param mediationSuccessFailReqDTO
	 */
	public void mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

	/**
	 * 重新指派
	 * @param mediationReallocateReqDTO
	 */
	public void reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);
	
	/**
	 * 受理
	 * @param caseId
	 * @param userId
	 * @param status
	 */
	public void accept(@Valid @NotNull(message="案件ID参数为空") Long caseId, @Valid @NotNull(message="传入参数为空") Long userId, @Valid @NotNull(message="传入参数为空") String status);
	
	/**
	 * 拒绝受理
	 * @param caseDeclinedReqDTO
	 */
	public void caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);
	
	/**
	 * 根据案件ID重新申请调解员
	 * @param reApportionMediatorApplicationReqDTO
	 */
	public void reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reApportionMediatorApplicationReqDTO);
	
	/**
	 * 案件流转
	 * @param transferMediationReqDTO
	 */
	public void transferMediation(@Valid TransferMediationReqDTO transferMediationReqDTO);
	
	/**
	 *  获取相关人员
	 * @param caseId
	 * @param userId
	 * @return
	 */
	public DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message="传入参数为空") Long caseId, @Valid @NotNull(message="传入参数为空") Long userId);

	
	/**
	 * 更新案件状态为失败 （转入线下已调解或者调解失败）
	 * @param caseId
	 * @param status
	 */
	public DubboResult goSuit(@Valid @NotNull(message="案件ID参数为空") Long caseId, @Valid @NotNull(message="传入参数为空")String status);
	
	/**
	 *  推案到起诉意见书待确认
	 * @param pushCaseToSuitRequestDTO
	 * @return
	 */
	public DubboResult<Long> updateSuitNo(@Valid UpdateSuitNoRequestDTO pushCaseToSuitRequestDTO);
	
	/**
	 * 更新案件状态为司法确认
	 * @param caseId
	 * @param status
	 */
	public DubboResult goJudicialConfirm(@Valid @NotNull(message="案件ID参数为空") Long caseId, @Valid @NotNull(message="传入参数为空")String status);
	
	
	/**
	 * 调解员查询最近的会议时间
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message="用户ID参数为空") Long userId, 
			@Valid @NotNull(message="会议状态为空") String status, int days);

	/**
	 * 
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message="用户ID参数为空") Long userId, 
			@Valid @NotNull(message="会议状态为空") String status, int days);
	
	/**
	 * 根据会议获取人物角色
	 * @param meetingId
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message="会议ID参数为空") Long meetingId,
			@Valid @NotNull(message="用户ID参数为空") Long userId, @Valid @NotNull(message="会议状态为空") String status);

	/**
	 *  获取agent相关人员
	 * @param caseId
	 * @param userId
	 * @return
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message="传入参数为空") Long caseId, @Valid @NotNull(message="传入参数为空") Long userId);

	/**
	 * The result is a bare boxed Boolean rather than a DubboResult, and caseId has no null
	 * constraint, so callers should allow for a null result. The same name in MediationRoomApi
	 * takes a room id and a user id instead.
	 */
	Boolean checkIsMediator(Long caseId);

	/**
	 * 案件流转(同步处理)
	 * @param transferMediationReqDTO
	 */
	public void syncCaseToZgy(TransferMediationReqDTO transferMediationReqDTO);
	
}
