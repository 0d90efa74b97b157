/*
 * Declares the clerk-confirmation queries for mediation documents. They cover one document's
 * confirmation, its export form, all confirmations and a signature-permission check. The
 * permission check returns ClerkConfirmPerResDTO rather than a Boolean, so callers read the
 * permission from that DTO. Both of its Long ids are @NotNull, with messages drawn from referee
 * message keys.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface ClerkConfirmApi {

  /**
   * 服务端获取调解书书记员确认信息
   */
  DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);

  /**
   * 服务端导出调解书书记员确认信息
   */
  DubboResult<ClerkConfirmPerResDTO> getMediationDownloadClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmReqDTO);

  /**
   * 服务端获取所有调解文书书记员确认信息
   */
  DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(
      @Valid ClerkConfirmAllReqDTO clerkConfirmAllReqDTO);

  /**
   * 服务端判断当前书记员是否有签名权限
   */
  DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(
      @Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId,
      @Valid @NotNull(message = "{referee.paramDocumentIdNotBlank}") Long documentId);


}
