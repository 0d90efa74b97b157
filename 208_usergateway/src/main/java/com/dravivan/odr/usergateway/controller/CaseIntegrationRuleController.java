/*
 * Exposes HTTP endpoints that pass case integration rules to and from a remote
 * CaseIntegrationRuleApi service, which answers with a DubboResult. The POST handler sends the
 * whole request list for batch save or update and reports a failed result through AssertUtils. The
 * GET handler wraps the service's rule list in an APIResult.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CaseIntegrationRuleApi;
import com.dravivan.odr.referee.dto.requestdto.CaseIntegrationRuleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseIntegrationRuleResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "案件积分规则管理", tags = { "案件积分规则管理" })
@RequestMapping(value = "/userGateway/caseIntegration")
public class CaseIntegrationRuleController
{

    // Injected by the container through @Resource and shared by both handlers.
    @Resource
    CaseIntegrationRuleApi caseIntegrationRuleApi;

    /**
     * 保存或更新积分规则
     * @param caseIntegrationRules
     */
    @RequestMapping(value = "saveOrUpdateCaseIntegrationRule", method = RequestMethod.POST)
    @ApiOperation(value = "保存或更新积分规则", notes = "保存或更新积分规则")
    public void batchSaveOrUpdateCaseIntegrationRule(@RequestBody @Valid List<CaseIntegrationRuleReqDTO> caseIntegrationRules)
    {
        // The entire list goes in one remote call, so the rules are saved or updated as a single
        // batch.
        DubboResult dubboResult = caseIntegrationRuleApi.batchSaveOrUpdateCaseIntegrationRule(caseIntegrationRules);
        // A failed result is reported with ErrorCode.UNEXCEPTED and the remote message; on success
        // the void handler returns no body.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, dubboResult.getMessage());
    }

    /**
     * 获取积分规则
     * @return
     */
    @RequestMapping(value = "caseIntegrationRules", method = RequestMethod.GET)
    @ApiOperation(value = "获取积分规则", notes = "获取积分规则")
    public APIResult getCaseIntegrationRules()
    {
        DubboResult<ArrayList<CaseIntegrationRuleResDTO>> dubboResult = caseIntegrationRuleApi.getCaseIntegrationRules();
        // Unlike the save path, the success flag is not checked here; whatever getData returns is
        // wrapped as-is.
        return APIResult.success(dubboResult.getData());
    }
}
