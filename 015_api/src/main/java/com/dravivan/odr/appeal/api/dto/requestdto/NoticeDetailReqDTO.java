/*
 * Asks for one notice by id, together with the viewing organisation, a view-type string and the
 * current user's id and name.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 公告详情查询条件
 */
@Data
public class NoticeDetailReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 公告id
     */
    private Long id;

    /**
     * 当前机构id
     */
    private Long orgId;

    /**
     * 查看类型
     */
    private String type;

    /**
     * 当前用户id
     */
    private Long userId;

    /**
     * 当前用户
     */
    private String userName;
}
