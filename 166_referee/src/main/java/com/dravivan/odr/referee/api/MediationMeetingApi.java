package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AssignMediatorAgainReasonResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @Description: 调解案件会议接口
 */
@Valid
public interface MediationMeetingApi {

	/**
	 * 调解成功
	 *
	 * @param requestDto
	 * @return
	 */
	DubboResult<String> mediationSuccess(@Valid MediationSuccessFailReqDTO requestDto);

	/**
	 * 调解失败
	 *
	 * @param requestDto
	 * @return
	 */
	DubboResult<String> mediationFail(@Valid MediationSuccessFailReqDTO requestDto);

	/**
	 * 第一次重新分配调解员
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult reallocate(@Valid MediationReallocateReqDTO dto);

	/**
	 * 查询再次指派调解员理由
	 * 
	 * @param reqDto
	 * @return
	 */
	DubboResult<AssignMediatorAgainReasonResDTO> assignMediatorAgainReason(CommonIdReqDTO reqDto);

	/**
	 * 再次指派调解员
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult assignMediatorAgainPass(@Valid MediationReallocateReqDTO dto);

	/**
	 * 二次拒绝调解员指派
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult assignMediatorAgainNoPass(@Valid MediationReallocateReqDTO dto);

	/**
	 * 调解员接受调解
	 * 
	 * @param lawCaseId
	 * @param userId
	 * @param type
	 * @return
	 */
	DubboResult accept(@Valid @NotNull(message = "案件ID参数为空") Long lawCaseId,
			@Valid @NotNull(message = "传入参数为空") Long userId, @Valid @NotNull(message = "传入参数为空") String type);

	/**
	 * 调解机构拒绝调解
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult caseDeclined(@Valid CaseDeclinedReqDTO dto);

	/**
	 * 更改调解机构申请调解员
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO dto);

	/**
	 * 移送调解案件
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult transferMediation(@Valid TransferMediationReqDTO dto);

	/**
	 * 获取当前案件人员
	 * 
	 * @param lawCaseId
	 * @param type
	 * @return
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "传入参数为空") Long lawCaseId,
			@Valid @NotNull(message = "传入参数为空") Long type);

	/**
	 * 调解外状态为转调解案件走诉讼
	 * 
	 * @param lawCaseId
	 * @param transferMediationReason
	 * @return
	 */
	DubboResult goSuit(@Valid @NotNull(message = "案件ID参数为空") Long lawCaseId,
			@Valid @NotNull(message = "传入参数为空") String transferMediationReason);

	/**
	 * 调解外状态为转调解案件司法确认
	 * 
	 * @param lawCaseId
	 * @param transferMediationReason
	 * @return
	 */
	DubboResult goJudicialConfirm(@Valid @NotNull(message = "案件ID参数为空") Long lawCaseId,
			@Valid @NotNull(message = "传入参数为空") String transferMediationReason, SuitTypeEnums suitTypeEnums);

	/**
	 * 开庭调解首页查询时间
	 * 
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "用户ID参数为空") Long userId,
			@Valid @NotNull(message = "会议状态") String status, int timeOption);

	/**
	 * 列表查询时间
	 * 
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(
			@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String status,
			int timeType);

	/**
	 * 查询当前ID下的案件
	 * 
	 * @param userId
	 * @param status
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(
			@Valid @NotNull(message = "会议ID参数为空") Long meetingId, @Valid @NotNull(message = "用户ID参数为空") Long userId,
			@Valid @NotNull(message = "会议状态") String status);

	/**
	 * 代理人获取当前案件人员
	 * 
	 * @param lawCaseId
	 * @param type
	 * @return
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "传入参数为空") Long lawCaseId,
			@Valid @NotNull(message = "传入参数为空") Long type);

}
