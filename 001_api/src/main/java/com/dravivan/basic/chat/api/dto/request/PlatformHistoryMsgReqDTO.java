/*
 * Paged request for a platform user's recent contacts, keyed by a Long userId.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台最近联系人请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatformHistoryMsgReqDTO extends PageQuery {
    /**
     * Explicit version id for this PageQuery subclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    private Long userId;
}
