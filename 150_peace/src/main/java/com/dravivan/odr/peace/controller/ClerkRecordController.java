/*
 * Serves the document record under /peace/clerkRecord with three JSON POST endpoints: view, save
 * and send. Each one validates its body, calls the matching ClerkRecordService method and wraps
 * the result in APIResult.success. Save and send share one request DTO, so any field added for one
 * also reaches the other.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.service.client.ClerkRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 笔录接口类
 *
 */
@RestController
@Api(value = "文书笔录controller", tags = "文书笔录controller")
@RequestMapping(value = "/peace/clerkRecord")
public class ClerkRecordController {

    @Resource
    ClerkRecordService clerkRecordServiceImpl;

    @ApiOperation(value = "获取笔录接口", notes = "获取笔录接口", response = ClerkRecordGetResponseDTO.class)
    @RequestMapping(value = "/getClerkRecord", method = RequestMethod.POST, produces = "application/json")
    public APIResult viewClerkRecord(@RequestBody @Valid ClerkRecordGetRequestDTO reqDTO) {
        // @Valid makes Spring check the body's constraints before this line runs. A failure comes
        // back through DefaultExceptionHandler as ILLEGAL_PARAMETER.
        return APIResult.success(clerkRecordServiceImpl.viewClerkRecord(reqDTO));
    }

    @ApiOperation(value = "保存笔录接口", notes = "保存笔录接口", response = ClerkRecordSaveResponseDTO.class)
    @RequestMapping(value = "/saveClerkRecord", method = RequestMethod.POST, produces = "application/json")
    public APIResult saveClerkRecord(@RequestBody @Valid ClerkRecordSaveRequestDTO reqDTO) {
        // The service's return value goes back unchanged, wrapped as a successful APIResult.
        return APIResult.success(clerkRecordServiceImpl.saveClerkRecord(reqDTO));
    }

    @ApiOperation(value = "发送笔录接口", notes = "发送笔录接口", response = ClerkRecordSaveResponseDTO.class)
    @RequestMapping(value = "/sendClerkRecord", method = RequestMethod.POST, produces = "application/json")
    public APIResult sendClerkRecord(@RequestBody @Valid ClerkRecordSaveRequestDTO reqDTO) {
        // Sending takes the same DTO as saving, so a client can post one payload to either
        // endpoint.
        return APIResult.success(clerkRecordServiceImpl.sendClerkRecord(reqDTO));
    }



}
