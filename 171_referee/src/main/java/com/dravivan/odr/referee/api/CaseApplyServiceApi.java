package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AcceptApplyServiceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplyArbitrationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplyChangeStaffReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplyMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplyServiceAssignStaffReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplyServiceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CheckServiceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConfirmApplyMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ConfirmStaffReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ApplyInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.ApplyMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.CheckServiceResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解申请接口
 *
 */
public interface CaseApplyServiceApi {

    /**
     * 获取申请信息
     *
     * @param caseId
     * @return
     */
    DubboResult<ApplyInfoResDTO> getApplyInfo(Long caseId);

    /**
     * 案件申请调解
     *
     * @param applyMediationReqDTO
     * @return
     */
    DubboResult<ApplyMediationResDTO> applyMediation(ApplyMediationReqDTO applyMediationReqDTO);

    /**
     * 确认是否调解
     *
     * @param confirmApplyMediationReqDTO
     * @return
     */
    DubboResult<Long> confirmApplyMediation(ConfirmApplyMediationReqDTO confirmApplyMediationReqDTO);

    /**
     * 案件申请仲裁
     *
     * @param applyArbitrationReqDTO
     * @return
     */
    DubboResult<ApplyMediationResDTO> applyArbitration(ApplyArbitrationReqDTO applyArbitrationReqDTO);

    /**
     * 调解员或者仲裁员申请增值服务
     *
     * @param applyServiceReqDTO
     * @return
     */
    DubboResult applyService(ApplyServiceReqDTO applyServiceReqDTO);

    /**
     * 服务机构接受申请服务
     *
     * @param acceptApplyServiceReqDTO
     */
    DubboResult acceptApplyService(AcceptApplyServiceReqDTO acceptApplyServiceReqDTO);

    /**
     * 服务机构指派服务人员
     *
     * @param applyServiceAssignStaffReqDTO
     */
    DubboResult applyServiceAssignStaff(ApplyServiceAssignStaffReqDTO applyServiceAssignStaffReqDTO);

    /**
     * 结束服务
     *
     * @param serviceId
     */
    DubboResult endService(Long serviceId);

    /**
     * 验证服务机构申请
     *
     * @param checkServiceReqDTO
     * @return
     */
    DubboResult<CheckServiceResDTO> checkApplyService(CheckServiceReqDTO checkServiceReqDTO);

    /**
     * 任命人员和时间
     *
     * @param confirmStaffReqDTO
     * @return
     */
    DubboResult<Long> confirmStaff(ConfirmStaffReqDTO confirmStaffReqDTO);

    /**
     * 申请变更调解/仲裁员
     *
     * @param applyChangeStaffReqDTO
     * @return
     */
    DubboResult<Long> applyChangeStaff(ApplyChangeStaffReqDTO applyChangeStaffReqDTO);

    /**
     * 根据案件id获取变更调解员申请信息列表
     *
     * @param caseId
     * @return changeMediatorApply or changeMediatorApplyHistorys
     */
    DubboResult<ArrayList<ApplyInfoResDTO>> getChangeMediatorApply(Long caseId);

    /**
     * 管理员审核变更调解员申请
     *
     * @param caseId
     * @param passed
     * @param rejectReason
     * @return
     */
    DubboResult examineChangeMediatorApply(List<Long> caseId, Boolean passed, String rejectReason);
}
