/*
 * Paged query for evidence induction, filtered by room ids, data permission and sender ids. Paging
 * fields come from PageQuery, and equals ignores them.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 证据归纳请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InductionEvidenceReqDTO extends PageQuery {
    /**
     * Declared again here because PageQuery's own version id does not cover this subclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private List<String> roomIds;

    /**
     * 数据权限
     */
    private String dataPermission;

    /**
     * 发送者id
     */
    private List<Long> senderId;
}
