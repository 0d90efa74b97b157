/*
 * One POST endpoint, /mastiff/personnel/approval, receives a regional administrator's decision on
 * changes to case persons or agents. It validates the body with @Valid and passes it to
 * RegionalApprovalService. Success is returned whenever the service returns normally, so failures
 * reach the client only as exceptions.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RegionalApprovalRequestDTO;
import com.dravivan.odr.mastiff.service.client.RegionalApprovalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "区域管理员审批", tags = "区域管理员审批")
@RequestMapping("/mastiff/personnel")
@RestController
public class RegionalApprovalController {

    @Autowired
    private RegionalApprovalService regionalApprovalService;

    @ApiOperation(value = "区域管理员审批案件人修改 & 代理人新增|修改|删除")
    @PostMapping("/approval")
    public APIResult approvalCaseOrAgentPerson(@RequestBody @Valid RegionalApprovalRequestDTO reqDTO) {
        // The service returns nothing, so any approval result must come from its side effects.
        regionalApprovalService.approvalCaseOrAgentInfo(reqDTO);
        return APIResult.success();
    }

}
