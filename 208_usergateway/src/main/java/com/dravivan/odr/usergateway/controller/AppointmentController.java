/*
 * Maps three POST endpoints for listing appointments and for adding or updating remarks. Each
 * method logs its request body, passes it unchanged to AppointmentService and wraps the returned
 * value in APIResult.success. The caller therefore gets a success wrapper unless the service
 * throws.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.requestdto.RemarkApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppointmentReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RemarkReqDTO;
import com.dravivan.odr.usergateway.service.AppointmentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>预约接口管理</p>
 *
 */
@RestController
@Api(value = "预约接口管理", tags = {"预约接口管理"})
@RequestMapping(value = "/userGateway/appointmentApi")
public class AppointmentController {
    private static final Logger log = LoggerFactory.getLogger(AppointmentController.class);

    @Resource
    AppointmentService appointmentService;

    /**
     * 预约列表
     */
    @ResponseBody
    @RequestMapping(value = "getAppointment", method = RequestMethod.POST)
    @ApiOperation(value = "预约列表", notes = "预约列表")
    public APIResult getAppointment(@RequestBody @Valid AppointmentReqDTO appointmentReqDTO) {

        log.info("selCapacityTemplatePageList:{}", appointmentReqDTO);
        return APIResult.success(appointmentService.getAppointment(appointmentReqDTO));
    }

    /**
     * 新增备注
     */
    @ResponseBody
    @RequestMapping(value = "addRemark", method = RequestMethod.POST)
    @ApiOperation(value = "添加备注", notes = "添加备注")
    public APIResult addRemark(@RequestBody RemarkReqDTO remarkReqDTO) {

        log.info("RemarkReqDTO:{}", remarkReqDTO);
        return APIResult.success(appointmentService.addRemark(remarkReqDTO));
    }

    /**
     * 更新备注
     */
    @ResponseBody
    @RequestMapping(value = "updateRemark", method = RequestMethod.POST)
    @ApiOperation(value = "更新备注", notes = "更新备注")
    public APIResult updateRemark(@RequestBody RemarkApiReqDTO remarkApiReqDTO) {

        log.info("updateRemark:{}", remarkApiReqDTO);
        return APIResult.success(appointmentService.updateRemark(remarkApiReqDTO));
    }
}
