/*
 * Lets a client save, read back and update temporarily stored data. Every endpoint is a POST
 * taking a validated TemporaryStorageDTO body and delegating to TemporaryStorageService. Each call
 * is logged through LogRecord with a description built from the request's userId followed directly
 * by its module, so log entries show which user and module each call touched.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.TemporaryStorageDTO;
import com.dravivan.odr.usergateway.service.TemporaryStorageService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 暂存服务controller层
 */
@Slf4j
@RestController
@Api(value = "暂存服务", tags = { "暂存服务" })
@RequestMapping(value = "/userGateway/temporaryStorage")
public class TemporaryStorageController {

    // Sole collaborator; all three handlers forward to it.
    @Resource
    private TemporaryStorageService temporaryStorageService;

    /**
     * 暂存数据接口
     */
    @ApiOperation(value = "新增暂存数据", notes = "新增暂存数据")
    @RequestMapping(value = "addData", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增暂存数据：' + #req.userId + #req.module")
    public void addData(@RequestBody @Valid TemporaryStorageDTO req) {
        // Returns nothing to the client; storing is left entirely to the service.
        temporaryStorageService.addData(req);
    }

    /**
     * 查询暂存数据接口
     */
    @ApiOperation(value = "查询暂存数据", notes = "查询暂存数据")
    @RequestMapping(value = "getData", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'查询暂存数据：' + #req.userId + #req.module")
    public TemporaryStorageDTO getData(@RequestBody @Valid TemporaryStorageDTO req) {
        // Lookup is a POST so the same DTO can serve as the query, and the service's matching
        // entry is returned as the body.
        return temporaryStorageService.getData(req);
    }

    /**
     * 修改数据接口
     */
    @ApiOperation(value = "修改暂存数据", notes = "修改暂存数据")
    @RequestMapping(value = "updateData", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改暂存数据：' + #req.userId + #req.module")
    public void updateData(@RequestBody @Valid TemporaryStorageDTO req) {
        // The update endpoint forwards the whole DTO to the service's updateStatus method.
        temporaryStorageService.updateStatus(req);
    }
}
