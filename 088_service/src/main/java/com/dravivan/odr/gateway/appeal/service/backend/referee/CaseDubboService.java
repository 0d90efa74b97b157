/*
 * Declares the gateway's mediation case operations: reading a case, creating cases through two
 * entry points, editing dispute details and participants, assigning a mediation organisation,
 * deleting, and listing case ids for an applicant code. The implementation sends allotMediateOrg
 * and getCaseIdsByApplicantCode to FoShanCaseApi and the rest to MediationCaseApi, checking every
 * result the same way.
 */
package com.dravivan.odr.gateway.appeal.service.backend.referee;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;

import java.util.List;

/**
 * Callers need not set the audit user for saveOrEditCaseUser or the acting user for
 * allotMediateOrg, because the implementation fills both from the JWT context.
 */
public interface CaseDubboService {

    /**
     * 查询调解案件信息
     *
     * @param caseId
     * @return
     */
    CaseResDTO getMediationCaseInfoById(Long caseId);

    /**
     * 保存调解案件
     *
     * @param reqDTO
     * @return
     */
    Long insertMediationCase(MediationCaseReqDTO reqDTO);

    /**
     * 顺督申请调解
     * @param reqDTO
     * @return
     */
    Long insertSzxfCase(MediationCaseReqDTO reqDTO);

    /**
     * 保存调解案件信息
     *
     * @param reqDTO
     */
    void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO);

    /**
     * 保存或修改调解过程用户
     *
     * @param reqDTO
     */
    void saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO);

    /**
     * 删除调解过程用户
     *
     * @param reqDTO
     */
    void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO);

    /**
     * 指定调解机构信息
     *
     * @param dto
     */
    void allotMediateOrg(AssignMediationOrgRequestDTO dto);

    /**
     * 删除案件
     *
     * @param reqDTO
     */
    void deleteCase(OperateCaseDTO reqDTO);

    /**
     * 查询案件id列表
     * @param applicantCode
     * @return
     */
    List<Long> getCaseIdsByApplicantCode(String applicantCode);
}
