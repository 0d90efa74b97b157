/*
 * Exposes two POST endpoints that let a regional administrator approve extension requests or
 * dispute records in bulk. Each handler receives a JSON body validated through @Valid, passes it
 * unchanged to the injected RegionalApprovalService, and returns an empty success result. The
 * controller keeps no state of its own.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.RegionalApprovalService;
import com.dravivan.odr.referee.dto.requestdto.MediationDisputeBatchApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendBatchApprovalReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 批量审批
 */
@Api(value = "批量审批", tags = {"批量审批"})
@RequestMapping("/mastiff/batch/approval")
@RestController
public class BatchApprovalController {

    @Autowired
    private RegionalApprovalService regionalApprovalService;

    @ApiOperation(value = "区域管理员针对延期申请的批量审批")
    @PostMapping(value = "/extends")
    public APIResult approvalExtendApply(@RequestBody @Valid MediationExtendBatchApprovalReqDTO reqDTO) {
        // The service call returns nothing, so success is reported as soon as it completes without
        // throwing. Any exception it raises skips the success response.
        regionalApprovalService.approvalCaseExtendBatch(reqDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "区域管理员针对纠纷信息的批量审批")
    @PostMapping(value = "/disputes")
    public APIResult approvalDisputeInformation(@RequestBody @Valid MediationDisputeBatchApprovalReqDTO reqDTO) {
        regionalApprovalService.approvalDisputeBatch(reqDTO);
        return APIResult.success();
    }

}
