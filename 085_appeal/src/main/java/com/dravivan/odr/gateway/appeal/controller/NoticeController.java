/*
 * Routes notice-announcement requests under /appealGateway/notice to NoticeService: add, update,
 * managed list, delete, detail, reader-facing list, the organizations a notice can target, and
 * read status. Most endpoints pass the JSON body through and wrap the service result in a
 * successful APIResult. Two unpack the body first: delete sends only the ID from a
 * CommonIdRequestDTO, and the organization lookup sends only orgId from an OrgCommonDTO. Add and
 * update use separate request types, and the management list and the ordinary list use separate
 * request and response types.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ManageNoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeReadRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ManageNoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeDetailResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.service.NoticeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "通知公告", tags = "通知公告")
@RequestMapping("/appealGateway/notice")
public class NoticeController {

    @Resource
    private NoticeService noticeService;

    @ApiOperation(value = "新增通知公告", notes = "新增通知公告", response = Long.class)
    @RequestMapping(value = "/addNotice", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult addNotice(@RequestBody AddNoticeRequestDTO addNoticeRequestDTO) {
        // The controller sets no user fields from the JWT here, so the request reaches the service
        // exactly as the client sent it.
        return APIResult.success(noticeService.addNotice(addNoticeRequestDTO));
    }

    @ApiOperation(value = "修改通知公告", notes = "修改通知公告", response = Long.class)
    @RequestMapping(value = "/updateNotice", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult updateNotice(@RequestBody UpdateNoticeRequestDTO updateNoticeRequestDTO) {
        return APIResult.success(noticeService.updateNotice(updateNoticeRequestDTO));
    }

    @ApiOperation(value = "管理通知公告列表", notes = "管理通知公告列表", response = ManageNoticeListResponseDTO.class)
    @RequestMapping(value = "/getManageNoticeList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getManageNoticeList(@RequestBody ManageNoticeListRequestDTO manageNoticeListRequestDTO) {
        return APIResult.success(noticeService.getManageNoticeList(manageNoticeListRequestDTO));
    }

    @ApiOperation(value = "删除通知公告", notes = "删除通知公告")
    @RequestMapping(value = "/deleteNotice", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult deleteNotice(@RequestBody CommonIdRequestDTO commonIdRequestDTO) {
        // Only the ID is taken from the request, and any return value of the service is dropped.
        // The reply is an empty successful APIResult, so the client learns only whether the call
        // succeeded.
        noticeService.deleteNotice(commonIdRequestDTO.getId());
        return APIResult.success();
    }

    @ApiOperation(value = "获取通知公告详情", notes = "获取通知公告详情", response = NoticeDetailResponseDTO.class)
    @RequestMapping(value = "/getNoticeDetail", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getNoticeDetail(@RequestBody NoticeDetailRequestDTO noticeDetailRequestDTO) {
        // Detail takes a NoticeDetailRequestDTO rather than the CommonIdRequestDTO used by delete,
        // so the two endpoints expect different body shapes.
        return APIResult.success(noticeService.getNoticeDetail(noticeDetailRequestDTO));
    }

    @ApiOperation(value = "通知公告列表", notes = "通知公告列表", response = NoticeListResponseDTO.class)
    @RequestMapping(value = "/getNoticeList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getNoticeList(@RequestBody NoticeListRequestDTO noticeListRequestDTO) {
        return APIResult.success(noticeService.getNoticeList(noticeListRequestDTO));
    }

    @ApiOperation(value = "获取指定单位", notes = "获取指定单位", response = OrgCommonDTO.class)
    @RequestMapping(value = "/getAppointOrg", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getAppointOrg(@RequestBody OrgCommonDTO orgCommonDTO) {
        // Only orgId is read from the body, and any other fields the client fills in OrgCommonDTO
        // are ignored.
        return APIResult.success(noticeService.getAppointOrg(orgCommonDTO.getOrgId()));
    }

    @ApiOperation(value = "获取通知公告阅读情况", notes = "获取通知公告阅读情况", response = OrgCommonDTO.class)
    @RequestMapping(value = "/getNoticeReadList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getNoticeReadList(@RequestBody NoticeReadRequestDTO noticeReadRequestDTO) {
        return APIResult.success(noticeService.getNoticeReadList(noticeReadRequestDTO));
    }
}
