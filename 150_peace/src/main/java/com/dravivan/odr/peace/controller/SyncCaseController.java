/*
 * Exposes a POST endpoint under /peace/syncCase that logs each case-sync request and returns the
 * sync service's result, wrapped as a successful API result.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.service.SyncCaseService;
import com.dravivan.odr.referee.dto.requestdto.sync.SyncCaseRequestDTO;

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
 * 内网案件同步 Controller 层
 */
@RestController
@Api(value = "内网案件同步", tags = "内网案件同步")
@RequestMapping(value = "/peace/syncCase")
public class SyncCaseController {

    private static final Logger log = LoggerFactory.getLogger(SyncCaseController.class);

    @Resource
    private SyncCaseService syncCaseService;


    /**
     * The request body is bound from JSON into the sync DTO.
     */
    @ApiOperation(value = "同步案件信息和人员相关信息", notes = "同步案件信息和人员相关信息")
    @PostMapping(value = "/getCaseInfo")
    public APIResult getCaseInfo(@RequestBody SyncCaseRequestDTO syncCaseRequestDTO){
        // Logs the request DTO at info level before delegating.
        log.info("请求参数{}",syncCaseRequestDTO);
        // Always wraps the service result as success; any exception from the service propagates
        // rather than becoming a failure result here.
        return APIResult.success(syncCaseService.getCaseInfo(syncCaseRequestDTO));
    }
}
