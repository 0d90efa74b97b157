/*
 * Declares the remote-call contract for clerk confirmations on documents. One call takes a
 * ClerkConfirmPerReqDTO, one lists every clerk confirmation recorded for a document ID, and one
 * returns signature confirmation information for outside callers. Each result is wrapped in a
 * DubboResult.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.DocumentValidateMessage;
import com.dravivan.odr.document.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface ClerkConfirmApi {

    /**
     * 导诉助手人提交确认信息
     * @param reqDTO
     * @return
     */
    DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO reqDTO);

    /**
     * 获取导诉助手人提交的所有确认信息
     * @param docId
     * @return
     */
    DubboResult<ArrayList<DocPersonConfirmResDTO>> getAllMediationClerkConfirm(@Valid @NotNull(message = DocumentValidateMessage.PARAMETER_DOC_ID_NULL)  Long docId);


    /**
     * 签名确认信息，对外接口
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO reqDTO);
}
