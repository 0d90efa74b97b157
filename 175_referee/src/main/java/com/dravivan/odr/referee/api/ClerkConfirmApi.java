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
 * @description: 书记员确认Api
 */
@Valid
public interface ClerkConfirmApi {

    /**
     * 查询该案件调解记录，调解笔录，不同意记录，调解协议的确认信息
     *
     * @param clerkConfirmPerReqDTO 书记员确认参数
     * @return 调解记录3项的各项信息
     */
    DubboResult<ClerkConfirmPerResDTO> getMediationClerkConfirm(@Valid ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);

    /**
     * 根据案件id查询案件对应的各个文书的确认信息
     *
     * @return 文书的各项信息list
     */
    DubboResult<ArrayList<ClerkConfirmAllResDTO>> getAllMediationClerkConfirm(@Valid ClerkConfirmAllReqDTO clerkConfirmAllReqDTO);

    /**
     * 根据文书id和用户id判断是否要给签名权限
     *
     * @param userId     用户id
     * @param documentId 文书id
     * @return 是否
     */
    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "文书ID参数为空") Long documentId);

    /**
     * 判断签名确认时是否显示已确认可以签名
     *
     * @param reqDTO 判断参数
     * @return 结果
     */
    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> signatureConfirmInfo(@Valid SignatureConfirmInfoReqDTO reqDTO);
}
