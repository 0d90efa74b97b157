/*
 * Reads and updates the meeting-discipline record under /userGateway/meetingDiscipline, with both
 * endpoints delegating to MeetingDisciplineService and wrapping the outcome in APIResult.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.MeetingDisciplineDTO;
import com.dravivan.odr.usergateway.service.MeetingDisciplineService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 庭审纪律
 */
@Slf4j
@RestController
@Api(value = "庭审纪律播放", tags = { "庭审纪律播放" })
@RequestMapping(value = "/userGateway/meetingDiscipline" )
public class MeetingDisciplineController {

    @Resource
    private MeetingDisciplineService meetingDisciplineService;


    @ApiOperation(value = "获取庭审记录详情", notes = "获取庭审记录详情")
    @GetMapping("/detail")
    public APIResult detail(){
        // No parameters are taken, so the service alone decides which record is returned.
        return APIResult.success(meetingDisciplineService.detail());
    }

    @ApiOperation(value = "获取庭审记录详情", notes = "获取庭审记录详情")
    @PostMapping("/updateDetail")
    public APIResult updateDetail(@RequestBody MeetingDisciplineDTO disciplineDTO){
        // Nothing from the update is returned; the client gets a bare success unless the service
        // throws.
        meetingDisciplineService.updateDetail(disciplineDTO);
        return APIResult.success();
    }
}
