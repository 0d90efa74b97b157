/*
 * Exposes POST endpoints for a visitor appointment system. They create an appointment, set
 * real-name and facial verification, and check whether verification has expired. They also list a
 * party's cases, hearing schedules, offline mediations, case info and the user's own appointments.
 * Each handler delegates to VisitorSystemService, and most catch any exception, log it and return
 * APIResult.failed, so errors reach the client inside a normal response body.
 * setRealNameAndFacialVerify instead logs and rethrows, and returns no body on success.
 * verifyExpiration and myAppointmentList take the user id from the JWT context rather than from
 * the request.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.AddVisitSystemAppointmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.VisitSystemMyAppointmentReqDTO;
import com.dravivan.odr.peace.service.VisitorSystemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/peace/visitorSystem")
@RestController
@Api(value = "东湖访客预约系统controller",tags = {"东湖访客预约系统controller"})
public class VisitorSystemController {
    private static final Logger log = LoggerFactory.getLogger(VisitorSystemController.class);

    @Resource
    private VisitorSystemService visitorSystemService;

    @ApiOperation(value = "新增预约申请", notes = "新增预约申请")
    @RequestMapping(value = "/addApplyCaseUser", method = RequestMethod.POST)
    public APIResult addApplyCaseUser(@RequestBody @Valid AddVisitSystemAppointmentRequestDTO dto){
        try{
            return APIResult.success(visitorSystemService.addVisitorSystemCase(dto));
        }catch (Exception e){
            log.error("新增预约申请功能失败{}",e);
            // The failure becomes APIResult.failed(e) instead of an exception, so Spring's
            // exception handling never sees it.
            return APIResult.failed(e);
        }
    }

    @RequestMapping(value = "/setRealNameAndFacialVerify", method = RequestMethod.POST)
    @ApiOperation(value = "设置实名认证和人脸识别", notes = "设置实名认证和人脸识别")
    public void setRealNameAndFacialVerify(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            visitorSystemService.setRealNameAndFacialVerify(realNameAuthenticationRequestDTO);
        }catch (Exception e){
            log.error("身份认证失败{}",e);
            // Rethrowing a caught Exception compiles without a throws clause because Java's
            // precise rethrow knows the try block throws only unchecked exceptions. The error then
            // goes to Spring's exception handling instead of being wrapped in APIResult.
            throw e;
        }
    }

    @RequestMapping(value = "/verifyExpiration", method = RequestMethod.POST)
    @ApiOperation("是否验证")
    public APIResult verifyExpiration(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            // parseLong throws on a non-numeric id, and the catch below turns that into a failed
            // result.
            Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
            return APIResult.success(visitorSystemService.verifyExpiration(userId,realNameAuthenticationRequestDTO));
        }catch (Exception e){
            log.error("确认验证功能失败{}",e);
            return APIResult.failed(e);
        }
    }

    @RequestMapping(value = "/caseList", method = RequestMethod.POST)
    @ApiOperation("案件查询(包含案件信息、庭审排期、线下调解)")
    public APIResult caseList(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            // The same RealNameAuthenticationRequestDTO drives this combined query and the three
            // narrower lists below, and each endpoint maps to its own service method.
            return APIResult.success(visitorSystemService.caseList(realNameAuthenticationRequestDTO));
        }catch (Exception e){
            log.error("访客预约系统当事人案件查询失败{}",e);
            return APIResult.failed(e);
        }
    }

    @RequestMapping(value = "/caseScheduleList", method = RequestMethod.POST)
    @ApiOperation("庭审排期列表")
    public APIResult caseScheduleList(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            // Only the service method differs here; logging and failure wrapping match the other
            // list endpoints.
            return APIResult.success(visitorSystemService.caseScheduleList(realNameAuthenticationRequestDTO));
        }catch (Exception e){
            log.error("访客预约系统庭审排期列表查询失败{}",e);
            return APIResult.failed(e);
        }
    }

    @RequestMapping(value = "/caseMediationList", method = RequestMethod.POST)
    @ApiOperation("线下调解列表")
    public APIResult caseMediationList(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            return APIResult.success(visitorSystemService.caseMediationList(realNameAuthenticationRequestDTO));
        }catch (Exception e){
            log.error("访客预约系统线下调解列表查询失败{}",e);
            return APIResult.failed(e);
        }
    }


    @RequestMapping(value = "/caseInfoList", method = RequestMethod.POST)
    @ApiOperation("案件信息列表")
    public APIResult caseInfoList(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO){
        try{
            // Failures are logged with a message naming the case-info query, which tells them
            // apart from the other list endpoints in the logs.
            return APIResult.success(visitorSystemService.caseInfoList(realNameAuthenticationRequestDTO));
        }catch (Exception e){
            log.error("访客预约系统案件信息查询失败{}",e);
            return APIResult.failed(e);
        }
    }

    @RequestMapping(value = "/myAppointmentList", method = RequestMethod.POST)
    @ApiOperation("我的预约列表")
    public APIResult myAppointmentList(@RequestBody @Valid VisitSystemMyAppointmentReqDTO reqDTO){
        try{
            // Unlike verifyExpiration, the id is passed on as the String from the JWT
            // authentication object, with no numeric parsing.
            String userId = JWTContextUtil.getJWTAuthentication().getUserId();
            return APIResult.success(visitorSystemService.myAppointList(userId,reqDTO));
        }catch (Exception e){
            log.error("我的预约列表查询失败{}",e);
            return APIResult.failed(e);
        }
    }


}
