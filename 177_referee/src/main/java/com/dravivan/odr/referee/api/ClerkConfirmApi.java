/*
 * Declares clerk-confirmation queries for mediation cases: a count for one user, case and progress
 * stage, used to tell whether every item is confirmed; all confirmation items of a case; and a
 * signature-permission check that reuses the per-stage result type.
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
     * @Description 书记员确认指定案件、指定进展阶段下计数（用于计算是否全部确认完毕）
     * @param confirmPerReq  根据用户id、案件id、节点
     * @return ClerkConfirmPerResDTO
     */
    public DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO confirmPerReq);

    /**
     * @Description 书记员确认当前案件全部确认项
     * @param confirmAllReq 案件id
     * @return ArrayList<ClerkConfirmAllResDTO>
     */
    public DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(@Valid ClerkConfirmAllReqDTO confirmAllReq);

    /**
     * @Description 透传接口-判断文书签名权限
     *
     * @param userId userId
     * @param documentId documentId
     * @return DubboResult<ClerkConfirmPerResDTO>
     */
    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
                                                                @Valid @NotNull(message = "{document.id.cannot.be.empty}") Long documentId);
}
