/*
 * Declares the contract for reading and approving audit records of a case's parties and agents,
 * found by case id, record id, or phone number and audit type. Approval calls either return
 * nothing or report through a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.RegionalApprovalReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhPersonnelAuditResDTO;

import java.util.List;

/**
 * @Description: 当事人/代理人审核信息
 */
public interface TdhPersonnelAuditApi {

    /**
     * This overload adds phone number and audit type and returns one record instead of the case's
     * list.
     */
    TdhPersonnelAuditResDTO getPersonnelAuditInfo(Long caseId, String phoneNumber, String auditType);

    List<TdhPersonnelAuditResDTO> getPersonnelAuditInfo(Long caseId);

    void updateApprovalAndStatus(Long approvalId);

    List<TdhPersonnelAuditResDTO> listPersonnelAuditInfo(Long caseId);

    TdhPersonnelAuditResDTO getPersonnelAuditInfoById(Long id);

    DubboResult approvalCaseOrAgentInfo(RegionalApprovalReqDTO regionalApprovalReqDTO);

    /**
     * 重新打开个别案件 并 同步数据给 外部
     *
     * @param reqDTO     信息
     * @param identityId id
     * @return Result
     */
    DubboResult approvalSingleCase(RegionalApprovalReqDTO reqDTO, Long identityId);
}
