/*
 * Exposes the notice and news endpoints under /userGateway/noticeAndNews. Each handler binds its
 * JSON body or query parameters, passes the values to the injected NoticeAndNewsManageService and
 * returns whatever that call returns. No handler validates, transforms or catches anything itself,
 * and the class keeps no state beyond the service reference. The endpoints fall into three groups:
 * authoring (add, update, publish, unpublish, delete, withdraw), review (examine, the review list
 * and its update) and reading (paged lists, detail, the popup list, view counts and read marks).
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.dravivan.odr.usergateway.service.NoticeAndNewsManageService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公告与新闻信息管理
 *
 */

@RestController
@Api(value = "公告与新闻资讯管理", tags = "公告与新闻资讯管理")
@RequestMapping(value = "/userGateway/noticeAndNews")
public class NoticeAndNewsManageController {

    /**
     * Field-injected service that receives every call made by this controller.
     */
    @Autowired
    private NoticeAndNewsManageService noticeAndNewsManageService;

    /**
     * 添加公告/新闻资讯
     */
    @ApiOperation(value = "添加公告/新闻资讯", notes = "添加公告/新闻资讯")
    @PostMapping("/addNotice")
    public String addNotice(@RequestBody NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // The JSON body is bound into NoticeAndNewsManageDTO, and the service's string result
        // becomes the response body unchanged.
        return noticeAndNewsManageService.addNotice(noticeAndNewsManageDTO);
    }

    /**
     * 更新公告/新闻资讯
     */
    @ApiOperation(value = "更新公告/新闻资讯", notes = "更新公告/新闻资讯")
    @PostMapping("/updateNotice")
    public String updateNotice(@RequestBody NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // No separate id parameter is taken here; the whole DTO goes to the service as received.
        return noticeAndNewsManageService.updateNotice(noticeAndNewsManageDTO);
    }

    /**
     * 分页获取公告/新闻资讯
     */
    @ApiOperation(value = "分页获取公告/新闻资讯", notes = "分页获取公告/新闻资讯")
    @GetMapping("/getNoticeManageData")
    public PageInfo<NoticeAndNewsManageDTO> getNoticeManageData(@RequestParam(value = "informationType") String informationType,
                                                                @RequestParam(value = "title", required = false) String title,
                                                                @RequestParam(value = "startTime", required = false) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date startTime,
                                                                @RequestParam(value = "endTime", required = false) @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") Date endTime,
                                                                @RequestParam(value = "isPublish") Integer isPublish,
                                                                @RequestParam(value = "isShow", required = false) Integer isShow,
                                                                @RequestParam(value = "pageSize") Integer pageSize,
                                                                @RequestParam(value = "pageNum") Integer pageNum,
                                                                @RequestParam(value = "order", required = false) String order,
                                                                @RequestParam(value = "field", required = false) String field) {
        // The service takes the arguments in a different order from the request: startTime and
        // endTime move from third and fourth place to the last two places, after field. A change
        // to either signature must keep this mapping. informationType, isPublish, pageSize and
        // pageNum are required, so a request missing one fails binding before this line runs. Each
        // time must match the pattern yyyy-MM-dd HH:mm:ss or binding fails; when omitted, a time
        // arrives as null.
        return noticeAndNewsManageService.getNoticeManageData(informationType, title, isPublish, isShow, pageSize, pageNum, order, field, startTime, endTime);
    }

    /**
     * 查看公告/新闻资讯详情
     */
    @ApiOperation(value = "查看公告/新闻资讯详情", notes = "查看公告/新闻资讯详情")
    @GetMapping("/getManageContent")
    public NoticeAndNewsManageDTO getManageContent(@RequestParam(value = "id") Long id) {
        // Management-side detail lookup by id. getContent below has the same signature but calls a
        // different service method.
        return noticeAndNewsManageService.getManageContent(id);
    }


    /**
     * 分页获取公告/新闻资讯
     */
    @ApiOperation(value = "分页获取公告/新闻资讯", notes = "分页获取公告/新闻资讯")
    @GetMapping("/getNoticeData")
    public PageInfo<NoticeAndNewsManageDTO> getNoticeData(@RequestParam(value = "informationType") String informationType,
                                                          @RequestParam(value = "title", required = false) String title,
                                                          @RequestParam(value = "pageSize") Integer pageSize,
                                                          @RequestParam(value = "pageNum") Integer pageNum,
                                                          @RequestParam(value = "order", required = false) String order,
                                                          @RequestParam(value = "field", required = false) String field) {
        // A narrower list than getNoticeManageData, with no time range, publish or show filters.
        // The parameters reach the service in the same order as the request.
        return noticeAndNewsManageService.getNoticeData(informationType, title, pageSize, pageNum, order, field);
    }


    /**
     * 更新公告/新闻资讯浏览次数
     */
    @ApiOperation(value = "更新公告/新闻资讯浏览次数", notes = "更新公告/新闻资讯浏览次数")
    @GetMapping("/updateViewNumber")
    public void updateViewNumber(@RequestParam(value = "id") Long id) {
        // Declared void, so the client gets an empty body once the service call returns without an
        // exception.
        noticeAndNewsManageService.updateViewNumber(id);
    }


    /**
     * 查看公告/新闻资讯详情
     */
    @ApiOperation(value = "查看公告/新闻资讯详情", notes = "查看公告/新闻资讯详情")
    @GetMapping("/getContent")
    public NoticeAndNewsManageDTO getContent(@RequestParam(value = "id") Long id) {
        // Reader-side detail lookup, kept apart from getManageContent even though the two take the
        // same id.
        return noticeAndNewsManageService.getContent(id);
    }

    /**
     * 下架公告/新闻资讯
     */
    @ApiOperation(value = "下架公告/新闻资讯", notes = "下架公告/新闻资讯")
    @GetMapping("/withdraw")
    public void withdrawNotice(@RequestParam(value = "id") Long id,
                               @RequestParam(value = "informationType") String informationType,
                               @RequestParam(value = "isShow") Integer isShow) {
        // A GET mapping with three required parameters. isShow is passed through as the client
        // sent it, so the service receives the requested show value rather than a fixed one.
        noticeAndNewsManageService.withdrawNotice(id, informationType, isShow);
    }

    /**
     * 发布公告/新闻资讯审核
     */
    @ApiOperation(value = "发布公告/新闻资讯审核", notes = "发布公告/新闻资讯审核")
    @PostMapping("/publishNotice")
    public String publishNotice(@RequestBody NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // Uses the same manage DTO as add and update; the service's string result is returned as
        // is.
        return noticeAndNewsManageService.publishNotice(noticeAndNewsManageDTO);
    }

    /**
     * 删除公告/新闻资讯
     */
    @ApiOperation(value = "发布公告/新闻资讯审核", notes = "发布公告/新闻资讯审核")
    @PostMapping("/deleteNotice")
    public String deleteNotice(@RequestBody NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // Takes the whole DTO rather than only an id.
        return noticeAndNewsManageService.deleteNotice(noticeAndNewsManageDTO);
    }

    /**
     * 取消发布公告/新闻资讯
     */
    @ApiOperation(value = "发布公告/新闻资讯审核", notes = "发布公告/新闻资讯审核")
    @PostMapping("/unpublishedNotice")
    public String unpublishedNotice(@RequestBody NoticeAndNewsManageDTO noticeAndNewsManageDTO) {
        // Same body type and pass-through as publishNotice.
        return noticeAndNewsManageService.unpublishedNotice(noticeAndNewsManageDTO);
    }

    /**
     * 审核公告/新闻资讯
     */
    @ApiOperation(value = "审核公告/新闻资讯", notes = "审核公告/新闻资讯")
    @PostMapping("/examine")
    public String examine(@RequestBody NoticeAndNewsExamineDTO noticeAndNewsExamineDTO) {
        // Takes the review DTO, not the manage DTO that the authoring endpoints use.
        return noticeAndNewsManageService.examine(noticeAndNewsExamineDTO);
    }

    /**
     * 分页获取公告/新闻资讯审核列表
     */
    @ApiOperation(value = "分页获取公告/新闻资讯审核列表", notes = "分页获取公告/新闻资讯审核列表")
    @GetMapping("/getNoticeExamineData")
    public PageInfo<NoticeAndNewsExamineDTO> getNoticeExamineData(@RequestParam(value = "informationType") String informationType,
                                                                  @RequestParam(value = "examineStatus") Integer examineStatus,
                                                                  @RequestParam(value = "title") String title,
                                                                  @RequestParam(value = "startTime") String startTime,
                                                                  @RequestParam(value = "endTime") String endTime,
                                                                  @RequestParam(value = "pageSize") Integer pageSize,
                                                                  @RequestParam(value = "pageNum") Integer pageNum) {
        // Unlike the other lists, every filter here is required. startTime and endTime stay plain
        // strings with no date pattern, so no format check happens at this layer.
        return noticeAndNewsManageService.getNoticeExamineData(informationType, examineStatus, title, startTime, endTime, pageSize, pageNum);
    }

    /**
     * 获取弹窗公告/新闻资讯
     */
    @ApiOperation(value = "获取弹窗公告/新闻资讯", notes = "获取弹窗公告/新闻资讯")
    @GetMapping("/getTopNotice")
    public PageInfo<NoticeAndNewsManageDTO> getTopNotice(@RequestParam(value = "pageSize") Integer pageSize,
                                                         @RequestParam(value = "pageNum") Integer pageNum) {
        // Only paging parameters are taken; no type or title filter is applied here.
        return noticeAndNewsManageService.getTopNotice(pageSize, pageNum);
    }

    /**
     * 设置已读的公告/新闻资讯
     */
    @ApiOperation(value = "设置已读的公告/新闻资讯", notes = "设置已读的公告/新闻资讯")
    @GetMapping("/addViewedNotice")
    public void addViewedNotice(@RequestParam(value = "noticeIds") String noticeIds) {
        // noticeIds arrives as one string and is passed on as is, so this layer does not split it
        // into separate ids.
        noticeAndNewsManageService.addViewedNotice(noticeIds);
    }

    /**
     * 更新公告/新闻资讯审核列表数据
     */
    @ApiOperation(value = "更新公告/新闻资讯审核列表数据", notes = "更新公告/新闻资讯审核列表数据")
    @PostMapping("/updateNoticeAndNewsExamine")
    public String updateNoticeAndNewsExamine(@RequestBody NoticeAndNewsExamineDTO noticeAndNewsExamineDTO) {
        // Uses the same review DTO type that examine takes.
        return noticeAndNewsManageService.updateNoticeAndNewsExamine(noticeAndNewsExamineDTO);
    }
}
