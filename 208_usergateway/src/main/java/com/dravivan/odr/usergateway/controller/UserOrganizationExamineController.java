/*
 * Receives review actions for mediators and mediation organisations and passes them unchanged to
 * UserOrganizationExamineService. The actions are publishing an item for review, recording a
 * review decision, and paged queries over pending reviews and over change history. The controller
 * adds no validation and no caller identity: POST bodies are bound without @Valid, and the two GET
 * queries take every parameter as a required query string. Pages are PageHelper's PageInfo, not
 * the framework PageInfo used by the other gateway controllers.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.dravivan.odr.usergateway.service.UserOrganizationExamineService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调解员与调解机构审核
 */
@Api(value = "调解员与调解机构审核", tags = "调解员与调解机构审核")
@RestController
@RequestMapping(value = "/userGateway/userOrganizationExamine")
public class UserOrganizationExamineController {
    /**
     * Only collaborator; all filtering, paging and status changes happen in this service.
     */
    @Autowired
    private UserOrganizationExamineService userOrganizationExamineService;

    @ApiOperation(value = "发布调解员与调解机构审核", notes = "发布调解员与调解机构审核")
    @PostMapping("/publishExamine")
    public String publishExamine(@RequestBody UserOrganizationExamine userOrganizationExamine) {
        // Returns whatever string the service produces; the controller does not interpret it.
        return userOrganizationExamineService.publishExamine(userOrganizationExamine);
    }

    @ApiOperation(value = "审核调解员与调解机构", notes = "审核调解员与调解机构")
    @PostMapping("/examine")
    public String examine(@RequestBody UserOrganizationExamine userOrganizationExamine){
        // The same DTO type as publishExamine; the service distinguishes publishing a review from
        // deciding one.
        return userOrganizationExamineService.examine(userOrganizationExamine);
    }

    @ApiOperation(value = "分页获取调解员与调解机构审核列表", notes = "分页获取调解员与调解机构审核列表")
    @GetMapping("/getExamineData")
    public PageInfo<UserOrganizationExamine> getExamineData(@RequestParam("type") String type,
                                                            @RequestParam("name") String name,
                                                            @RequestParam("examineStatus") Integer examineStatus,
                                                            @RequestParam("startTime") String startTime,
                                                            @RequestParam("endTime") String endTime,
                                                            @RequestParam("pageSize") Integer pageSize,
                                                            @RequestParam("pageNum") Integer pageNum){
        // Every @RequestParam here is required by default, so Spring rejects a request missing any
        // of them, including startTime and endTime. Note that pageSize is passed before pageNum.
        return userOrganizationExamineService.getExamineData(type, name, examineStatus, startTime, endTime, pageSize, pageNum);
    }

    @ApiOperation(value = "分页获取调解员与调解机构变更记录列表" ,notes = "分页获取调解员与调解机构变更记录列表")
    @GetMapping("/getExamineHistoryData")
    public PageInfo<UserOrganizationExamineHistory> getExamineHistoryData(@RequestParam("type") String type, @RequestParam("relationId")Long relationId,@RequestParam("pageSize") Integer pageSize,@RequestParam("pageNum") Integer pageNum){
        // type and relationId choose whose change history is paged, and all four parameters are
        // required query strings.
        return userOrganizationExamineService.getExamineHistoryData(type, relationId,pageSize, pageNum);
    }
}
