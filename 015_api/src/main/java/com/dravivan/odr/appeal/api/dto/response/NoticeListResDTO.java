/*
 * Row in a user's notice list: id, title, the publishing organisation's name, read and pin flags
 * as strings, and the last update time.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 公告列表项
 */
@Data
public class NoticeListResDTO implements Serializable {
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
     * 发布机构
     */
    private String orgName;

    /**
     * 是否已读
     */
    private String readFlag;

    /**
     * 是否置顶
     */
    private String topFlag;

    /**
     * 修改时间
     */
    private Date updateTime;
}
