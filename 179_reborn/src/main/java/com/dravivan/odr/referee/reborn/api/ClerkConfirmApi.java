/*
 * Remote contract for receipts confirming mediation documents: one party's confirmation, all
 * confirmations for a request, a signature-permission check for a user and document, and signature
 * confirmation details.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.SignatureConfirmInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 调解书回执 服务类
 * </p>
 *
 */
@Valid
public interface ClerkConfirmApi {

    DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO reqDTO);

    DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(@Valid ClerkConfirmAllReqDTO reqDTO);

    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "文书ID参数为空") Long lawCaseMediationDocumentId);

    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO reqDTO);
}
