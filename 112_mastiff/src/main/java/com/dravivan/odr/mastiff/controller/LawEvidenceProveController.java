/*
 * Exposes three POST endpoints under /mastiff/lawEvidenceProve that create, read and update a
 * LawEvidenceProveDTO record by delegating to MastiffEvidenceProveService. Each endpoint passes
 * the request body unchanged to the service and wraps the service's return value in
 * APIResult.success, so any validation and error handling happen in the service.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.MastiffEvidenceProveService;
import com.dravivan.odr.referee.dto.responsedto.LawEvidenceProveDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @calssName: LawEvidenceProveController
 */
@RequestMapping("/mastiff/lawEvidenceProve")
@RestController
@Api(value = "质证材料的控制类", tags = "质证材料的控制类")
public class LawEvidenceProveController {
    private static final Logger log = LoggerFactory.getLogger(LawEvidenceProveController.class);

    @Resource
    private MastiffEvidenceProveService mastiffEvidenceProveService;

    @PostMapping("/createLawEvidenceProve")
    @ApiOperation(value = "提交质证", notes = "提交质证")
    public APIResult createLawEvidenceProve(@RequestBody LawEvidenceProveDTO dto) {
        // The body is not validated here; the Long returned by the service becomes the response
        // payload.
        Long id = mastiffEvidenceProveService.createLawEvidenceProve(dto);
        return APIResult.success(id);
    }

    @PostMapping("/queryInfo")
    @ApiOperation(value = "查询质证", notes = "查询质证")
    public APIResult queryInfo(@RequestBody LawEvidenceProveDTO query) {
        LawEvidenceProveDTO info = mastiffEvidenceProveService.queryInfo(query);
        return APIResult.success(info);
    }

    @PostMapping("/updateInfo")
    @ApiOperation(value = "更新质证", notes = "更新质证")
    public APIResult updateInfo(@RequestBody LawEvidenceProveDTO query) {
        // The Integer from the service is returned as is. The controller does not treat zero as an
        // error, so a client must check the count itself.
        Integer count = mastiffEvidenceProveService.updateInfo(query);
        return APIResult.success(count);
    }
}
