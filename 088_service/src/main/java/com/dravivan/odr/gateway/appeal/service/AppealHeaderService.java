package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddFlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealSelectListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyDelayRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealPropertyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSelectListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTodoCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditReallocateHandlerInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ReassignStaffResponseDTO;

/**
 * 纠纷基本信息相关
 *
 */
public interface AppealHeaderService {

    /**
     * <p>
     * 纠纷受理、申请提交保存方法
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long saveAppeal(SaveAppealRequestDTO requestDTO);

    /**
     * Draft counterpart of saveAppeal. It takes the same SaveAppealRequestDTO and also returns a
     * Long, so the request type alone does not tell a draft from a full submission; only the
     * method chosen does. Any field added to SaveAppealRequestDTO reaches the save, draft and edit
     * paths together.
     */
    Long saveDraftAppeal(SaveAppealRequestDTO requestDTO);

    /**
     * Edit also takes SaveAppealRequestDTO, so create, draft and edit share one request shape.
     * Like the save calls, it returns a Long rather than nothing.
     */
    Long editAppeal(SaveAppealRequestDTO requestDTO);

    /**
     * <p>
     * 移动案件到回收站
     * </p>
     *
     * @param appealId appealId
     * @return void
     */
    void trashAppeal(Long appealId);

    /**
     * <p>
     * 回收站删除案件
     * </p>
     *
     * @param appealId appealId
     * @return void
     */
    void deleteAppeal(Long appealId);

    /**
     * Delete variant that takes a DeleteAppealDTO instead of a bare appealId. It sits beside
     * deleteAppeal, which per its comment removes a case from the recycle bin after trashAppeal
     * has moved it there. The two deletes have separate signatures, so a caller picks one by
     * argument type.
     */
    void deleteAppeal1(DeleteAppealDTO requestDTO);

    /**
     * <p>
     * 查询案件详情
     * </p>
     *
     * @param commonIdRequestDTO commonIdRequestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO
     */
    AppealHeaderAllInfoResponseDTO getAppealDetail(CommonIdRequestDTO commonIdRequestDTO);

    /**
     * <p>
     * 下一个节点
     * </p>
     *
     * @param addFlowListRequestDTO addFlowListRequestDTO
     * @return com.dravivan.framework.domain.APIResult
     */
    APIResult addFlowList(AddFlowListRequestDTO addFlowListRequestDTO);

    /**
     * <p>
     * 根据纠纷id获取所有流程线路
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.framework.domain.APIResult
     */
    APIResult queryFlowList(FlowListRequestDTO requestDTO);

    /**
     * <p>
     * 查询纠纷列表
     * </p>
     *
     * @param appealListRequestDTO appealListRequestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealListResponseDTO>
     */
    PageInfo<AppealListResponseDTO> queryAppealList(AppealListRequestDTO appealListRequestDTO);

    /**
     * 获取案件待办相关的数量
     *
     * @param requestDTO requestDTO
     * @return AppealTodoCountResponseDTO
     */
    AppealTodoCountResponseDTO getAppealTodoCount(AppealTodoCountRequestDTO requestDTO);

    /**
     * 申请延期提交
     *
     * @param applyDelayRequestDTO applyDelayRequestDTO
     * @return java.lang.Long
     */
    Long applyDelay(ApplyDelayRequestDTO applyDelayRequestDTO);

    /**
     * 删除附件
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void deleteAppealAttachment(CommonIdRequestDTO requestDTO);

    /**
     * 获取案件选择列表，(筛选掉已选的案件id)
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSelectListResponseDTO>
     */
    PageInfo<AppealSelectListResponseDTO> queryAppealListForSelect(AppealSelectListRequestDTO requestDTO);

    /**
     * <p>
     * 统计案件数量
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCountResponseDTO
     */
    AppealCountResponseDTO listAppealCount(AppealCountRequestDTO requestDTO);

    /**
     * <p>
     * 申请重新指派
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long applyReassignStaff(ApplyReassignStaffRequestDTO requestDTO);

    /**
     * <p>
     * 审核重新指派
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long auditReassignStaff(AuditReassignStaffRequestDTO requestDTO);

    /**
     * <p>
     * 获取重新指派审核信息
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditReallocateHandlerInfoResponseDTO
     */
    AuditReallocateHandlerInfoResponseDTO getAuditReassignStaffInfo(GetAuditBackInfoRequestDTO requestDTO);

    /**
     * <p>
     * 重新分派案件
     * </p>
     *
     * @param requestDTO requestDTO
     * @param staffId staffId
     * @param staffName staffName
     * @return java.lang.Integer
     */
    Integer reallocateHandler(ReassignStaffRequestDTO requestDTO, String staffId, String staffName);

    /**
     * <p>
     * 重新指派
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ReassignStaffResponseDTO
     */
    ReassignStaffResponseDTO getReassignStaff(CommonIdRequestDTO requestDTO);


    /**
     * 修改案件属性接口
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.framework.domain.APIResult
     */
    APIResult editAppealProperty(EditAppealPropertyRequestDTO requestDTO);
}
