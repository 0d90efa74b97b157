/*
 * Paged filter for the notice management list by title and status. userId is a String here, unlike
 * the Long in NoticeListReqDTO, so the value is passed as text.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告管理列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ManageNoticeListReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    private String title;

    /**
     * 公告状态
     */
    private String noticeStatus;

    /**
     * 当前用户id
     */
    private String userId;
}
