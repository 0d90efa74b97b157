/*
 * Exposes one POST endpoint under /appealGateway/file. It takes a document-check request from the
 * JSON body, passes it to FileService.checkAppealDoc and wraps whatever that returns in a
 * successful APIResult.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.appeal.api.dto.requestdto.CheckAppealDocReqDTO;
import com.dravivan.odr.gateway.appeal.service.FileService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 诉求文件 前端控制器
 * </p>
 */
@RestController
@Api(value = "诉求文件", tags = "诉求文件")
@RequestMapping("/appealGateway/file")
public class FileController {

    @Resource
    private FileService fileService;

    @ApiOperation(value = "校验文书材料", notes = "校验文书材料")
    @RequestMapping(value = "/checkAppealDoc", method = {RequestMethod.POST})
    public APIResult checkAppealDoc(@RequestBody CheckAppealDocReqDTO checkAppealDocReq) {
        // The controller adds no checks of its own. The outcome depends entirely on the service,
        // and the service result becomes the payload unchanged.
        return APIResult.success(fileService.checkAppealDoc(checkAppealDocReq));
    }

}
