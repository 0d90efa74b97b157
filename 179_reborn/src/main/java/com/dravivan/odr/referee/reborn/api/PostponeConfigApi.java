/*
 * Declares the postponement flow: a party applies, the application is confirmed, and a no-argument
 * call handles applications whose waiting time has run out.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.PostponeApplyReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.PostponeExamineReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.PostponeApplicaResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.PostponeExamineResDTO;

import javax.validation.Valid;

@Valid
public interface PostponeConfigApi {

	/**
	 * 延期申请
	 * @param postponeApplyReqDTO
	 */
	DubboResult<PostponeApplicaResDTO> postponeApply(@Valid PostponeApplyReqDTO postponeApplyReqDTO);
	
	/**
	 * 延期确认
	 * @param postponeExamineReqDTO
	 * @return
	 */
	DubboResult<PostponeExamineResDTO> postponeConfirm(@Valid PostponeExamineReqDTO postponeExamineReqDTO);
	
	/**
	 * 延期超时默认【立即接受】
	 * @return
	 */
	DubboResult postponeExceedConfirm();
	
	/**
	 * Acts on a single record by id and returns a Boolean, whereas postponeExceedConfirm takes no
	 * arguments.
	 */
	DubboResult<Boolean> postponeAuto(Long id);
}
