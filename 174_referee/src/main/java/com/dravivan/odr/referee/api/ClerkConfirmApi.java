/*
 * Declares the Dubbo contract for the clerk's confirmation of agreement details. It covers
 * per-person and whole-case confirmation lookups, a signature-permission check, signature
 * confirmation info, closing confirmation and changing a confirmation status. Methods are
 * stateless calls that each return a DubboResult.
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
 * @Description: 书记员审核协议书信息确认dubbo接口
 *
 */
@Valid
public interface ClerkConfirmApi {

    /**
     * Returns one ClerkConfirmPerResDTO for a single validated request.
     */
    DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);

    /**
     * Returns an ArrayList with every confirmation matching the request.
     */
    DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(@Valid ClerkConfirmAllReqDTO clerkConfirmAllReqDTO);

    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(@Valid @NotNull(message = "用户ID参数为空") Long userId,
                                                                @Valid @NotNull(message = "文书ID参数为空") Long caseId);

    /**
     * The request DTO is validated by cascade, and the signature info comes back as an ArrayList.
     */
    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO signatureConfirmInfoReqDTO);

    /**
     * caseId must be non-null; isClose is primitive, so the caller always states the direction.
     */
    DubboResult<Boolean> mediationCloseClerkConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId, boolean isClose);

	/**
	 * Takes a response-type DTO as its input and carries no validation annotations.
	 */
	DubboResult<Boolean> changeConfirmStatus(ClerkConfirmAllResDTO resDTO);
}
