/*
 * Declares the remote contract for notices and news: create, update, delete, withdraw, publish and
 * unpublish, examination, view counting, public and back-office content and list queries, top
 * notices and an organization lookup by user. Most methods return a raw DubboResult, leaving the
 * payload type for the caller to know.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface NoticeAndNewsManageServiceApi {

    DubboResult addNotice(NoticeAndNewsManageDTO params);

    DubboResult updateViewNumber(Long id);

    DubboResult getManageContent(Long id);

    DubboResult getContent(Long id);

    DubboResult updateNotice(NoticeAndNewsManageDTO params);

    /**
     * Withdrawal takes the reason and the new status as separate arguments instead of a DTO.
     */
    DubboResult withdrawNotice(Long id, String withdrawReason, Integer status);

    DubboResult publishNotice(NoticeAndNewsExamineDTO params);

    DubboResult examine(NoticeAndNewsExamineDTO params);

    /**
     * The public list takes its date bounds as Strings, while getNoticeManageData takes
     * java.util.Date, so callers must pass them in different forms.
     */
    DubboResult<PageInfo<NoticeAndNewsManageDTO>> getNoticeData(String title, String type, Integer pageNumber, Integer pageSize, Integer status, Integer isScroll,String startDate,String endDate);

    DubboResult<PageInfo<NoticeAndNewsManageDTO>> getNoticeManageData(String title, String type, Integer pageNumber, Integer pageSize, Integer status,
                                                                      Integer operate, String sortField, String orderField, Date startDate, Date endDate);

    DubboResult<PageInfo<NoticeAndNewsExamineDTO>> getNoticeExamineData(String title, Integer status, String sortField, String orderField,
                                                                        String time, Integer pageNumber, Integer pageSize);

    DubboResult getOrganizationByUserId(Long loginUserId);

    DubboResult getTopNotice(List<Long> ids, Integer pageNumber, Integer pageSize);

    /**
     * 系统通知审核（非定时）
     * @param params
     * @return
     */
    DubboResult updateNoticeAndNewsExamine(NoticeAndNewsExamineDTO params);

    /**
     * Overloads getNoticeManageData with another argument list; pageSize comes before pageNum
     * here, the reverse of the other list queries.
     */
    DubboResult getNoticeManageData(String informationType, String title, Integer isPublish, Integer isShow, Integer pageSize, Integer pageNum);

    DubboResult deleteNotice(NoticeAndNewsManageDTO params);

    DubboResult unpublishedNotice(NoticeAndNewsManageDTO params);
}
