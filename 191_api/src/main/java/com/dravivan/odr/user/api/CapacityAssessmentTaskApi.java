package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityAssessmentInitResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityInitPlusResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HandlerCapacityAssessmentInitResDTO;

/**
 * 绩效评估接口
 */
public interface CapacityAssessmentTaskApi {

    /**
     * 机构管理绩效评估 年度评估
     * @param capacityAssessmentTaskListReqDTO
     * @return
     */
    DubboResult<PageInfo<String>> executionOrgManageEvaluation(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 执行人员绩效评估列表
     * @param capacityAssessmentTaskListReqDTO
     * @return
     */
    DubboResult<PageInfo<String>> executionEvaluation(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 完成执行人员绩效评估
     * @param capacityAssessmentTaskListReqDTO
     * @return
     */
    DubboResult executionEvaluationComplete(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 执行员绩效评估参数初始化
     * @return
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgInitData();

    /**
     * 机构管理绩效评估 初始化参数
     * @return
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgManageInitData();

    /**
     * 调解员绩效评估参数初始化
     * @return
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionMediationInitData();

    /**
     * 机构绩效评估参数初始化（含机构ID列表）
     * @return
     */
    DubboResult<ExecutionCapacityInitPlusResDTO> executionOrgInitPlusData();

    /**
     * 诉求处理人绩效评估参数初始化（含处理人用户ID列表）
     * @return
     */
    DubboResult<HandlerCapacityAssessmentInitResDTO> executionHandlerInitData();
}
