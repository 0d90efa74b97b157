/*
 * Declares the remote contract for clerk confirmation in a mediation case: finding which parties a
 * clerk's confirmation covers, checking whether a party may sign, fetching the signature
 * confirmation details, letting court staff switch clerk confirmation off, and changing a
 * confirmation's status. getMediationClerkConfirm and getMediationDownloadClerkConfirm take the
 * same request type and return the same result type.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.SignatureConfirmInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface ClerkConfirmBackService {

    /**
     * 书记员确认确认范围获取
     *
     * @param clerkConfirmPerReq (根据caseId/roleType/userId查询当前书记员是否为当事人)
     * @return ClerkConfirmPerResDTO
     */
    ClerkConfirmPerResDTO getMediationClerkConfirm(ClerkConfirmPerReqDTO clerkConfirmPerReq);

    /***
     * 书记员确认当事人确认范围
     *
     * @param clerkConfirmAllReq
     * @return
     */
    List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO clerkConfirmAllReq);

    /**
     * 判断当事人是否有签名权限
     *
     * @param caseId
     * @return
     */
    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long caseId, Long personnelId);

    /**
     * 签名确认无异议信息（基本信息）
     *
     * @param signatureConfirmInfoReq
     * @return
     */
    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO signatureConfirmInfoReq);

    /**
     * 法院人员从后台关闭书记员确认功能
     *
     * @param caseId
     * @param isClose 是否关闭
     * @return 关闭结果
     */
    DubboResult<Boolean> mediationCloseClerkConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId, boolean isClose);

    /**
     * Takes ClerkConfirmAllResDTO, the element type that getAllMediationClerkConfirm returns, so a
     * caller can send back an item from that list; it answers with a DubboResult holding a
     * Boolean.
     */
    DubboResult<Boolean> changeConfirmStatus(ClerkConfirmAllResDTO clerkConfirmAllResDTO);


    /**
     * @Description: 调解书记员确认
     * @param clerkConfirmPerReqDTO 请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO
     */
    ClerkConfirmPerResDTO getMediationDownloadClerkConfirm(ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);
}
