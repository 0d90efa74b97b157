/*
 * Serves HTTP endpoints under /userGateway/schedule for the signed-in user's schedule and related
 * workspace data, forwarding each request to ScheduleService. Every endpoint except
 * recommendAppList reads the user id from the JWT context rather than from the request. Reads pass
 * that id, and a date where given, straight to the service. Edit, delete and complete build a
 * fresh ScheduleRequestDTO from a few fields of the body plus the current user, then share the
 * single service update call.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;
import com.dravivan.odr.usergateway.service.ScheduleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "日程管理", tags = "日程管理")
@RequestMapping("/userGateway/schedule")
public class ScheduleControll {

    /**
     * Injected by the container and shared across requests, so the controller keeps no per-user
     * state of its own.
     */
    @Resource
    ScheduleService scheduleService;

    /**
     * 日历
     */
    @ApiOperation(value = "日历", notes = "日历")
    @GetMapping(value = "/calendar")
    public APIResult calendar(@RequestParam String date) {
        // The user comes from the token, so a caller can only ask for their own calendar; date is
        // passed through unparsed.
        String userId = JWTContextUtil.getCurrentUserId();
        return scheduleService.calendar(userId, date);
    }

    /**
     * 增加日程
     */
    @ApiOperation(value = "新增日程", notes = "新增日程")
    @PostMapping(value = "/insert")
    public APIResult insert(@RequestBody ScheduleRequestDTO scheduleRequestDTO) {
        //创建人
        String userId = JWTContextUtil.getCurrentUserId();
        // createUser is overwritten from the token, so any creator value sent in the body is
        // replaced before the insert.
        scheduleRequestDTO.setCreateUser(userId);
        scheduleService.insert(scheduleRequestDTO);
        return APIResult.success();
    }

    /**
     * 删除日程
     */
    @ApiOperation(value = "删除日程", notes = "删除日程")
    @PostMapping(value = "/delete")
    public APIResult delete(@RequestBody ScheduleRequestDTO scheduleRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        // A new DTO is built so that only id, updateUser and delFlag reach the update; every other
        // field in the body is dropped.
        ScheduleRequestDTO scheduleRequestDTO1 = new ScheduleRequestDTO();
        scheduleRequestDTO1.setId(scheduleRequestDTO.getId());
        scheduleRequestDTO1.setUpdateUser(userId);
        // Removal is a soft delete: the row is updated with delFlag 1 instead of being removed.
        scheduleRequestDTO1.setDelFlag(1);
        scheduleService.update(scheduleRequestDTO1);
        return APIResult.success();
    }

    /**
     * 修改日程
     */
    @ApiOperation(value = "修改日程", notes = "修改日程")
    @PostMapping(value = "/update")
    public APIResult update(@RequestBody ScheduleRequestDTO scheduleRequestDTO) {
        // Only id, caseId, caseNo, name and startTime are copied from the body, so fields such as
        // status or delFlag cannot be changed through this endpoint.
        ScheduleRequestDTO scheduleRequestDTO1 = new ScheduleRequestDTO();
        String userId = JWTContextUtil.getCurrentUserId();
        scheduleRequestDTO1.setId(scheduleRequestDTO.getId());
        scheduleRequestDTO1.setUpdateUser(userId);
        //更改
        scheduleRequestDTO1.setCaseId(scheduleRequestDTO.getCaseId());
        scheduleRequestDTO1.setCaseNo(scheduleRequestDTO.getCaseNo());
        scheduleRequestDTO1.setName(scheduleRequestDTO.getName());
        scheduleRequestDTO1.setStartTime(scheduleRequestDTO.getStartTime());
        scheduleService.update(scheduleRequestDTO1);
        return APIResult.success();
    }

    /**
     * 日程列表
     */
    @ApiModelProperty(value = "日程列表", notes = "日程列表")
    @GetMapping(value = "/list")
    public APIResult list(@RequestParam String date) {
        String userId = JWTContextUtil.getCurrentUserId();
        ScheduleRequestDTO scheduleRequestDTO = new ScheduleRequestDTO();
        scheduleRequestDTO.setCreateUser(userId);
        // The requested date travels in startTime, so the service receives it together with
        // createUser as the filter for the list.
        scheduleRequestDTO.setStartTime(date);
        return scheduleService.list(scheduleRequestDTO);
    }

    /**
     * 完成日程
     */
    @ApiOperation(value = "完成日程", notes = "完成日常")
    @PostMapping(value = "/complete")
    public APIResult complete(@RequestBody ScheduleRequestDTO scheduleRequestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        ScheduleRequestDTO scheduleRequestDTO1 = new ScheduleRequestDTO();
        scheduleRequestDTO1.setId(scheduleRequestDTO.getId());
        scheduleRequestDTO1.setUpdateUser(userId);
        // Completion is the same update path as delete, differing only in setting status to 1
        // instead of delFlag.
        scheduleRequestDTO1.setStatus(1);
        scheduleService.update(scheduleRequestDTO1);
        return APIResult.success();
    }

    /**
     * 获取关联案件
     */
    @ApiModelProperty(value = "获取关联案件", notes = "获取关联案件")
    @PostMapping(value = "/getCase")
    public APIResult getCase() {
        String userId = JWTContextUtil.getCurrentUserId();
        return scheduleService.getCase(userId);
    }

    /**
     * 案件统计
     */
    @ApiModelProperty(value = "案件统计", notes = "案件统计")
    @PostMapping(value = "/caseTotal")
    public APIResult caseTotal() {
        String userId = JWTContextUtil.getCurrentUserId();
        return scheduleService.caseTotal(userId);
    }

    /**
     * 个人信息
     */
    @ApiModelProperty(value = "个人信息", notes = "个人信息")
    @PostMapping(value = "/userInfo")
    public APIResult userInfo() {
        String userId = JWTContextUtil.getCurrentUserId();
        return scheduleService.userInfo(userId);
    }

    /**
     * 绩效看板
     */
    @ApiModelProperty(value = "绩效看板", notes = "绩效看板")
    @PostMapping(value = "/dashboard")
    public APIResult dashboard() {
        String userId = JWTContextUtil.getCurrentUserId();
        return scheduleService.dashboard(userId);
    }

    /**
     * 推荐应用
     */
    @ApiModelProperty(value = "推荐应用", notes = "推荐应用")
    @PostMapping(value = "/recommendAppList")
    public APIResult recommendAppList() {
        // This endpoint does not read the current user, so its result here does not depend on who
        // calls it.
        return scheduleService.recommendAppList();
    }
}
