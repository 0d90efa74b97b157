/*
 * Row in the notice management list: id, title, and pin flag and status as strings, with the
 * creation and update times as Date values.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 公告管理列表项
 */
@Data
public class ManageNoticeListResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 公告id
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 是否置顶
     */
    private String topFlag;

    /**
     * 公告状态
     */
    private String noticeStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}
