/*
 * Exposes two POST endpoints under /doc that bind and validate a JSON body and delegate to
 * DocReSignService. One reads the signing information recorded for a case document. The other
 * replaces the file id a document refers to. Both wrap the outcome in APIResult.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ReplaceDocRequestDTO;
import com.dravivan.odr.peace.operation.service.DocReSignService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "笔录重签", tags = "笔录重签")
@RequestMapping("/doc")
public class DocReSignController {

    @Resource
    private DocReSignService docReSignService;

    /**
     * 获取案件文书签字信息
     *
     * @param requestDTO 请求对象
     */
    @RequestMapping(value = "getUserConfirm", method = RequestMethod.POST)
    @ApiOperation(value = "获取案件文书签字信息", notes = "获取案件文书签字信息")
    public APIResult getUserConfirm(@RequestBody @Valid MediationRequestDTO requestDTO) {
        // The service result is passed unchanged as the data of a success result. Exceptions from
        // the service are not caught here.
        return APIResult.success(docReSignService.getUserConfirm(requestDTO));
    }

    /**
     * 替换文书文件id
     *
     * @param requestDTO 请求对象
     */
    @RequestMapping(value = "replaceDocFileId", method = RequestMethod.POST)
    @ApiOperation(value = "替换文书文件id", notes = "替换文书文件id")
    public APIResult replaceDocFileId(@RequestBody @Valid ReplaceDocRequestDTO requestDTO) {
        // No data comes back, so reaching the success line only means the service call returned
        // without throwing.
        docReSignService.replaceDocFileId(requestDTO);
        return APIResult.success();
    }

}
