/*
 * Exposes POST /arbit/file/addExpandSuitFile. It binds request parameters into
 * ExpandSuitFileRequestDTO, validates them, hands the DTO to SuitAttachmentService, and returns an
 * empty success result.
 */
package com.dravivan.odr.arbitration.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ExpandSuitFileRequestDTO;
import com.dravivan.odr.arbitration.service.mybatis.SuitAttachmentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/arbit/file")
@Api(value = "文件controller", tags = { "文件controller" })
public class FileController {

	@Resource
	private SuitAttachmentService suitAttachmentService;

    @RequestMapping(value = "addExpandSuitFile", method = {RequestMethod.POST})
    @ApiOperation(value = "添加扩展诉讼文件")
    public APIResult addExpandSuitFile(@Valid ExpandSuitFileRequestDTO expandSuitFileRequestDTO) {
    	suitAttachmentService.addExpandSuitFile(expandSuitFileRequestDTO);
        // The response carries no data; a failure inside the service becomes an error result via
        // the global handler.
        return APIResult.success();
    }
    
    

}
