package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ApplicationApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApprovalCaseReqDTO;

import javax.validation.Valid;

@Valid
public interface ApprovalCaseApi {

    /**
     * 审批案件
     * @param dto 请求参数
     * @return 响应
     */
    DubboResult approvalCase(@Valid ApprovalCaseReqDTO dto);

    /**
     * 审批排期案件
     * @param dto 请求参数
     * @return 响应
     */
    DubboResult applicationApprovalCase(@Valid ApplicationApprovalReqDTO dto);

    /**
     * 审批预立案案件
     * @param dto 请求参数
     * @return 响应
     */
    DubboResult approvalPreRegistrationCase(@Valid ApprovalCaseReqDTO dto);
}
