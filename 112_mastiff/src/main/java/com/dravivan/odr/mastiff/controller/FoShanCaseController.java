/*
 * Routes case-flow actions for Foshan mediation cases: accepting or rejecting, moving between
 * areas, escalating to admins, sending down to child areas, assigning a mediation organisation and
 * submitting to the platform, plus a dictionary lookup. Each handler validates its DTO with @Valid
 * and hands it straight to FoshanCaseService, and the controller keeps no state. Every action
 * except dicList returns an empty success result, so success only means the service call returned
 * without throwing.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAllotMediateOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseOrgToAreaRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseRejectCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseSubmitBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseTransferRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.mastiff.service.client.FoshanCaseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path is /mastiff/foshan; every endpoint accepts POST with a JSON body and produces
 * JSON.
 */
@RequestMapping("/mastiff/foshan")
@RestController
@Api(value = "佛山案件流转操作", tags = "佛山案件流转操作")
public class FoShanCaseController {
    /**
     * This single service holds all flow logic, and each handler makes exactly one call on it.
     */
    @Resource
    private FoshanCaseService foshanCaseService;

    /**
     * 受理案件
     */
    @ApiOperation(value = "市/区/镇管理员 受理案件", notes = "市/区/镇管理员 受理案件")
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult acceptCase(@RequestBody @Valid CaseIdRequestDTO requestDTO) {
        // Only the case id is forwarded; any other fields in the body are not passed on.
        foshanCaseService.acceptCase(requestDTO.getCaseId());
        return APIResult.success();
    }

    /**
     * 不受理案件
     */
    @ApiOperation(value = "市/区/镇管理员 不受理案件", notes = "市/区/镇管理员 不受理案件")
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult rejectCase(@RequestBody @Valid CaseRejectCaseRequestDTO requestDTO) {
        // The whole reject DTO goes to the service, unlike acceptCase, which sends just the id.
        foshanCaseService.rejectCase(requestDTO);
        return APIResult.success();
    }

    /**
     * 转移调解区域
     */
    @ApiOperation(value = "转移调解区域", notes = "转移调解区域")
    @RequestMapping(value = "/transferArea", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult transferArea(@RequestBody @Valid CaseTransferRequestDTO requestDTO) {
        // transferArea, submitParentAdmin and sendChildArea take the same CaseTransferRequestDTO,
        // so the flow step that runs is chosen only by the endpoint path.
        foshanCaseService.transferArea(requestDTO);
        return APIResult.success();
    }

    /**
     * 提交上级管理员
     */
    @ApiOperation(value = "提交上级管理员", notes = "提交上级管理员")
    @RequestMapping(value = "/submitParentAdmin", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult submitParentAdmin(@RequestBody @Valid CaseTransferRequestDTO requestDTO) {
        foshanCaseService.submitParentAdmin(requestDTO);
        return APIResult.success();
    }

    /**
     * 提交X级管理员
     */
    @ApiOperation(value = "提交X级管理员", notes = "提交X级管理员")
    @RequestMapping(value = "/submitAdmin", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult submitAdmin(@RequestBody @Valid CaseOrgToAreaRequestDTO requestDTO) {
        // Takes CaseOrgToAreaRequestDTO rather than the transfer DTO used by submitParentAdmin.
        foshanCaseService.submitAdmin(requestDTO);
        return APIResult.success();
    }

    /**
     * 下派调解区域
     */
    @ApiOperation(value = "下派调解区域", notes = "下派调解区域")
    @RequestMapping(value = "/sendChildArea", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult sendChildArea(@RequestBody @Valid CaseTransferRequestDTO requestDTO) {
        foshanCaseService.sendChildArea(requestDTO);
        return APIResult.success();
    }

    /**
     * 分配调解机构
     */
    @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
    @RequestMapping(value = "/allotMediateOrg", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult allotMediateOrg(@RequestBody @Valid CaseAllotMediateOrgRequestDTO requestDTO) {
        // The organisation assignment is carried in CaseAllotMediateOrgRequestDTO and passed
        // through whole.
        foshanCaseService.allotMediateOrg(requestDTO);
        return APIResult.success();
    }

    /**
     * 提交到总平台
     */
    @ApiOperation(value = "提交到总平台", notes = "提交到总平台")
    @RequestMapping(value = "/submitPlatform", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult submitPlatform(@RequestBody @Valid CaseSubmitBackRequestDTO requestDTO) {
        // Exceptions thrown by the service propagate out of the handler instead of producing this
        // success result.
        foshanCaseService.submitPlatform(requestDTO);
        return APIResult.success();
    }

    /**
     * 字典数据
     */
    @ApiOperation(value = "字典数据", notes = "字典数据")
    @RequestMapping(value = "/dicList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult dicList(@RequestBody @Valid DictionaryRequestDTO requestDTO) {
        // The only endpoint here that returns data: the dictionary list from the service becomes
        // the success payload.
        return APIResult.success(foshanCaseService.dicList(requestDTO));
    }
}
