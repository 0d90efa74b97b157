/*
 * A REST endpoint that returns manual consultation chat records. It passes the validated request
 * body to ManualConsultRoomService and wraps whatever list it returns in a successful APIResult.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.basic.chat.api.dto.request.ManualConsultChatRecordsReqDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.basic.service.ManualConsultRoomService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 人工咨询聊天controller
 */
@Api
@RestController
@RequestMapping("/basicGateway/manualConsultationRoom/")
public class ManualConsultRoomController {
    private static final Logger log = LoggerFactory.getLogger(ManualConsultRoomController.class);

    @Resource
    private ManualConsultRoomService manualConsultRoomService;

    @ApiOperation(value="查询人工咨询聊天记录", notes = "查询人工咨询聊天记录")
    @PostMapping("/queryChatRecords")
    public APIResult queryChatRecords(@RequestBody @Valid ManualConsultChatRecordsReqDTO reqDTO) {
        // @Valid makes Spring validate the body before this method runs. A request that fails
        // validation never reaches the service and is not wrapped in APIResult here.
        return APIResult.success(manualConsultRoomService.listManualConsultChatRecord(reqDTO));
    }
}
