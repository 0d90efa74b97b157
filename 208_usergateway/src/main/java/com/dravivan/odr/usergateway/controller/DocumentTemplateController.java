/*
 * Exposes three POST endpoints that pass the JSON body as a DocumentTemplateRequestDTO to
 * DocumentTemplateService. list wraps the service's result in APIResult.success, while insert and
 * offline return an empty success once the service call returns. The bodies are not marked @Valid,
 * so no bean validation runs here before the service sees them.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DocumentTemplateRequestDTO;
import com.dravivan.odr.usergateway.service.DocumentTemplateService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "字典", tags = "文书模板")
@RestController
@RequestMapping("/userGateway/documentTemplate")
public class DocumentTemplateController {

    @Resource
    DocumentTemplateService documentTemplateService;

    @ApiOperation(value = "文书模板查询列表", notes = "文书模板查询列表")
    @PostMapping("/list")
    public APIResult list(@RequestBody DocumentTemplateRequestDTO dto) {
        return APIResult.success(documentTemplateService.list(dto));
    }

    @ApiOperation(value = "导入新的文书模板", notes = "导入新的文书模板")
    @PostMapping("/insert")
    public APIResult insert(@RequestBody DocumentTemplateRequestDTO dto) {
        documentTemplateService.insert(dto);
        // Reached only if insert returns normally, so success means only that the service did not
        // throw.
        return APIResult.success();
    }

    @ApiOperation(value = "删除文书模版", notes = "删除文书模版")
    @PostMapping("/offline")
    public APIResult offline(@RequestBody DocumentTemplateRequestDTO dto) {
        documentTemplateService.offline(dto);
        return APIResult.success();
    }

}
