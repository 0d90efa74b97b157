package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.requestdto.AddNoticeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ManageNoticeListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.NoticeReadReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateNoticeReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppointOrgResDTO;
import com.dravivan.odr.appeal.api.dto.response.ManageNoticeListResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeDetailResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeListResDTO;
import com.dravivan.odr.appeal.api.dto.response.NoticeReadResDTO;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通知管理
 */
@RestController
@RequestMapping("/appeal/notice")
public interface NoticeServiceApi {

    /**
     * 添加通知
     * @param addNoticeReqDTO
     * @return
     */
    @RequestMapping(value = "/addNotice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<Long> addNotice(@RequestBody AddNoticeReqDTO addNoticeReqDTO);

    /**
     * 修改通知
     * @param updateNoticeReqDTO
     * @return
     */
    @RequestMapping(value = "/updateNotice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<Long> updateNotice(@RequestBody UpdateNoticeReqDTO updateNoticeReqDTO);

    /**
     * 获取通知管理的通知列表
     * @param manageNoticeListReqDTO
     * @return
     */
    @RequestMapping(value = "/getManageNoticeList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<PageInfo<ManageNoticeListResDTO>> getManageNoticeList(@RequestBody ManageNoticeListReqDTO manageNoticeListReqDTO);

    /**
     * 删除通知
     * @param id
     * @return
     */
    @RequestMapping(value = "/deleteNotice", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult deleteNotice(@RequestParam(name = "id") Long id);

    /**
     * 获取通知详情
     * @param noticeDetailReqDTO
     * @return
     */
    @RequestMapping(value = "/getNoticeDetail", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<NoticeDetailResDTO> getNoticeDetail(@RequestBody NoticeDetailReqDTO noticeDetailReqDTO);

    /**
     * 获取通知列表
     * @param noticeListReqDTO
     * @return
     */
    @RequestMapping(value = "/getNoticeList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<PageInfo<NoticeListResDTO>> getNoticeList(@RequestBody NoticeListReqDTO noticeListReqDTO);

    /**
     * 根据组织id获取相应组织
     * @param orgId
     * @return
     */
    @RequestMapping(value = "/getAppointOrg", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<AppointOrgResDTO> getAppointOrg(@RequestParam(name = "orgId") Long orgId);

    /**
     * 获取通知读取状态列表
     * @param noticeReadReqDTO
     * @return
     */
    @RequestMapping(value = "/getNoticeReadList", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    public DubboResult<PageInfo<NoticeReadResDTO>> getNoticeReadList(@RequestBody NoticeReadReqDTO noticeReadReqDTO);

}
