/*
 * Provides two GET triggers that pass a start and an end time string to the remote
 * CourtTrialTaskApi and return the data of its DubboResult wrapped in a success APIResult. Each
 * call first logs both times together with the application name held by AppNameContextHolder.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.CourtTrialTaskApi;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/peace/wangWu")
@RestController
@Api(value = "王五测试接口", tags = { "王五测试接口" })
public class LinChenTestController {
    private static final Logger log = LoggerFactory.getLogger(LinChenTestController.class);
    @Resource
    private CourtTrialTaskApi courtTrialTaskApi;

    @GetMapping("/uploadDocRecordToCourt")
    public APIResult uploadDocRecordToCourt(@RequestParam(name = "startTime") String startTime,
                                            @RequestParam(name = "endTime") String endTime) {
        log.info("startTime:{},endTime:{},appName:{}",startTime,endTime, AppNameContextHolder.getAppName());
        // The time strings are forwarded without parsing or checking, so their format is whatever
        // startThreadRun accepts.
        DubboResult<String> result = courtTrialTaskApi.startThreadRun(startTime,endTime);
        // Only getData is read from the remote result, so the response is marked success whatever
        // else the DubboResult holds.
        return APIResult.success(result.getData());
    }

    @GetMapping("/closeRoom")
    public APIResult closeRoom(@RequestParam(name = "startTime") String startTime,
                               @RequestParam(name = "endTime") String endTime) {
        log.info("startTime:{},endTime:{},appName:{}",startTime,endTime, AppNameContextHolder.getAppName());
        // Same flow as the upload trigger, but the remote call is startThreadCloseRoom.
        DubboResult<String> result = courtTrialTaskApi.startThreadCloseRoom(startTime,endTime);
        return APIResult.success(result.getData());
    }
}
