/*
 * Declares confirmation queries and updates for documents that parties sign. They cover per-party
 * and all-party confirmation lookups, a signing-permission check by user and document id,
 * signature confirmation info, closing confirmation for a case and changing a confirmation status.
 * judgeSignaturePermission returns the same ClerkConfirmPerResDTO as the per-party lookup.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.SignatureConfirmInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 升级参数校验
 *
 * 待确认
 *
 */
@Valid
public interface ClerkConfirmApi {
	
	/**
	 * 查询线上当事人签署哪些文书并且是否确认及限制权限
	 */
	DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO ids);

	/**
	 * 查询所有当事人签署哪些文书并且是否确认
	 */
	DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(@Valid ClerkConfirmAllReqDTO ids);

	/**
	 * 判断该用户当前签署文书是否签署，否：是否打开下载开关
	 */
	DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(@Valid @NotNull(message = "用户ID参数为空") Long userId,
			@Valid @NotNull(message = "文书ID参数为空") Long documentId);

	/**
	 * 签名时，当事人查看确认信息
	 */
	DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO userIds);
	
    /**
     * caseId must be non-null under method validation, while isClose is a primitive boolean and so
     * can never be null.
     */
    DubboResult<Boolean> mediationCloseClerkConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId,boolean isClose);

	DubboResult<Boolean> changeConfirmStatus(ClerkConfirmAllResDTO resDTO);


  /**
   * 服务端导出调解书书记员确认信息
   */
  DubboResult<ClerkConfirmPerResDTO> getMediationDownloadClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmReqDTO);
}
