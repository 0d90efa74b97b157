package com.dravivan.odr.admin.feign.user;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityInitPlusResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HandlerCapacityAssessmentInitResDTO;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * The service name comes from ref-project.user, and requests carry the FeignConfig headers.
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface CapacityAssessmentTaskApiFeign extends CapacityAssessmentTaskApi{

    /**
     * 机构绩效评估参数初始化（含机构ID列表）
     */
    DubboResult<ExecutionCapacityInitPlusResDTO> executionOrgInitPlusData();

    /**
     * 处理人绩效评估参数初始化（含处理人ID列表）
     */
    DubboResult<HandlerCapacityAssessmentInitResDTO> executionHandlerInitData();
}
