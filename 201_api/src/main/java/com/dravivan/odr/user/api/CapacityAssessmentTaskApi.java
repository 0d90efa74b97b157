package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityAssessmentInitResDTO;

/**
 * 绩效考评，考评打分任务接口
 *
 */
public interface CapacityAssessmentTaskApi {


    /**
     * 获取组织机构管理工作执行能力信息
     */
    DubboResult<PageInfo<String>> executionOrgManageEvaluation(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 获取执行情况信息
     */
    DubboResult<PageInfo<String>> executionEvaluation(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 用于调用openapi接口
     * 通知 自主申请点位任务变更完成情况
     */
    DubboResult<Integer> executionEvaluationComplete(CapacityAssessmentTaskListReqDTO capacityAssessmentTaskListReqDTO);

    /**
     * 获取机构评价数据初始化
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgInitData();

    /**
     * 获取组织机构管理工作执行能力评价数据初始化
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionOrgManageInitData();

    /**
     * 获取调解员管理评价数据初始化
     */
    DubboResult<ExecutionCapacityAssessmentInitResDTO> executionMediationInitData();



}
