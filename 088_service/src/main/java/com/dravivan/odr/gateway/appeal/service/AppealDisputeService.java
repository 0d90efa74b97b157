package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;

/**
 * Dispute detail operations. The normal save, the draft save and the on-site mediator save all
 * take SaveDisputeRequestDTO and return a Long. The edit, party and mediation-organization calls
 * return nothing. saveOrEditCaseUser covers both adding and updating a party through one request
 * type.
 */
public interface AppealDisputeService {

    /**
     * <p>
     * 保存纠纷详情
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long saveAppealDispute(SaveDisputeRequestDTO requestDTO);

    /**
     * <p>
     * 保存纠纷详情草稿
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long saveDraftAppealDispute(SaveDisputeRequestDTO requestDTO);

    /**
     * <p>
     * 编辑纠纷详情
     * </p>
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void editAppealDispute(EditAppealDisputeRequestDTO requestDTO);

    /**
     * <p>
     * 新增或修改当事人信息
     * </p>
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void saveOrEditCaseUser(SaveDisputeUserRequestDTO requestDTO);

    /**
     * <p>
     * 删除申请人或被申请人
     * </p>
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void deleteAppealDisputeUser(DeleteAppealDisputeUserRequestDTO requestDTO);

    /**
     * <p>
     * 管辖权异议批准，分派调解组织操作
     * </p>
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void assignMediationOrg(AssignMediationOrgRequestDTO requestDTO);

    /**
     * <p>
     * 现场调解保存纠纷详情
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long saveAppealDisputeFromMediator(SaveDisputeRequestDTO requestDTO);
}
