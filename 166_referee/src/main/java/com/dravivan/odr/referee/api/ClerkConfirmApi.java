package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @Description: 调解协议书定时任务 dubbo
 */
@Valid
public interface ClerkConfirmApi {

	/**
	 * 某人调解信息确认表
	 *
	 * @param clerkConfirmPerReqDto
	 * @return
	 */
	DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmPerReqDto);

	/**
	 * 所有调解信息确认表
	 *
	 * @param clerkConfirmAllReqDto
	 * @return
	 */
	DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(
			@Valid ClerkConfirmAllReqDTO clerkConfirmAllReqDto);

	/**
	 * 判断是否有数字签名的权限
	 *
	 * @param userId
	 * @param documentId
	 * @return
	 */
	DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(
			@Valid @NotNull(message = "用户ID参数为空") Long userId,
			@Valid @NotNull(message = "文书ID参数为空") Long documentId);
}
