/*
 * Maintenance endpoints under /mastiff/repairData trigger one-off data operations in backend
 * services. The class is a plain @Controller, so each handler carries @ResponseBody to have its
 * APIResult written as the response body instead of being resolved as a view name.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ManualPushAliRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingDubboService;
import com.dravivan.odr.referee.api.ImportCaseApi;
import com.dravivan.odr.referee.dto.requestdto.ManualPushAliReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@Api(value = "数据修复controller", tags = "数据修复controller")
@RequestMapping("/mastiff/repairData")
public class RepairDataController {

    private static final Logger logger = LoggerFactory.getLogger(RepairDataController.class);

    @Resource
    private CaseMeetingDubboService caseMeetingDubboService;

    @Resource
    private ImportCaseApi importCaseApi;

    @ApiOperation(value = "修正石景山orgareacode", notes = "修正石景山orgareacode")
    @RequestMapping(value = "/caseHistoryOrgAreaCode", method = RequestMethod.POST)
    @ResponseBody
    public APIResult caseHistoryOrgAreaCode() {
        // Takes no input and wraps whatever the backend service returns in APIResult.success.
        return APIResult.success(caseMeetingDubboService.caseHistoryOrgAreaCode());
    }

    @ApiOperation(value = "示例公司手动触发推送阿里", hidden = true)
    @RequestMapping(value = "/manualPushAli", method = RequestMethod.POST)
    @ResponseBody
    public APIResult manualPushAli(@RequestBody @Valid ManualPushAliRequestDTO dto) {
        // Copies the three fields into the referee module's own request type, because
        // ImportCaseApi accepts only that DTO.
        ManualPushAliReqDTO reqDTO = new ManualPushAliReqDTO();
        reqDTO.setBigId(dto.getBigId());
        reqDTO.setSmallId(dto.getSmallId());
        reqDTO.setCreatorType(dto.getCreatorType());

        // The call's result is not inspected, so success is reported whenever it does not throw.
        importCaseApi.manualPushAli(reqDTO);

        return APIResult.success();
    }

}
