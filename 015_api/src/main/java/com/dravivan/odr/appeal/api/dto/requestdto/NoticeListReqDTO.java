/*
 * Paged filter for the notices one organisation and user can see, optionally narrowed by title;
 * equals ignores the inherited paging fields.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoticeListReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    private String title;

    /**
     * 当前机构id
     */
    private Long orgId;

    /**
     * 当前用户id
     */
    private Long userId;
}
