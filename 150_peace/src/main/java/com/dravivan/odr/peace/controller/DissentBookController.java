/*
 * Handles the dissent document under /peace/dissentBook with JSON POST endpoints to get, save and
 * send it. Each method validates its body with @Valid, delegates to DissentBookService and wraps
 * the return value in APIResult.success. Save and send share DissentBookSaveRequestDTO, so the
 * same payload can be stored or sent. Which of the two happens depends only on the path called.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookGetResponseDTO;
import com.dravivan.odr.peace.service.DissentBookService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异议书
 *
 */
@RestController
@RequestMapping(value = "/peace/dissentBook")
@Api(value = "异议书controller", tags = "异议书controller")
public class DissentBookController {

    /**
     * The single service instance is injected by the container and used by every endpoint.
     */
    @Resource
    private DissentBookService dissentBookService;

    /**
     * 获取异议书接口
     */
    @ApiOperation(value = "获取异议书接口", notes = "获取异议书接口", response = DissentBookGetResponseDTO.class)
    @RequestMapping(value = "/getDissentBook", method = RequestMethod.POST, produces = "application/json")
    public APIResult getDissentBook(@RequestBody @Valid DissentBookGetRequestDTO dto) {
        // If the body fails validation, this line is never reached and the caller gets
        // ILLEGAL_PARAMETER from the exception handler.
        return APIResult.success(dissentBookService.getDissentBook(dto));
    }

    /**
     * 保存异议书接口
     */
    @ApiOperation(value = "保存异议书接口", notes = "保存异议书接口")
    @RequestMapping(value = "/saveDissentBook", method = RequestMethod.POST, produces = "application/json")
    public APIResult saveDissentBook(@RequestBody @Valid DissentBookSaveRequestDTO dto) {
        // The service's save result is returned inside the success wrapper without change.
        return APIResult.success(dissentBookService.saveDissentBook(dto));
    }

    /**
     * 发送异议书接口
     */
    @ApiOperation(value = "发送异议书接口", notes = "发送异议书接口")
    @RequestMapping(value = "/sendDissentBook", method = RequestMethod.POST, produces = "application/json")
    public APIResult sendDissentBook(@RequestBody @Valid DissentBookSaveRequestDTO dto) {
        // The send endpoint reuses the save DTO, so both endpoints enforce the same field
        // constraints.
        return APIResult.success(dissentBookService.sendDissentBook(dto));
    }
}
