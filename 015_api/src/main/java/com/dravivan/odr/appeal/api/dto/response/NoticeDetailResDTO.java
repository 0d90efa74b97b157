/*
 * Full notice for display: id, title, body and FileResDTO attachments, with counts of readers who
 * have and have not read it. It repeats the publishing settings of AddNoticeReqDTO (status, pin
 * flag, read scope, level list and OrgCommonDTO organisation list), but gives only the publishing
 * organisation's name, not its id. The creator and editor appear by name with their times.
 * readCount and unreadCount are nullable Integer wrappers.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 公告详情
 */
@Data
public class NoticeDetailResDTO implements Serializable {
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
     * 内容
     */
    private String noticeContent;

    /**
     * 附件
     */
    private List<FileResDTO> fileList;

    /**
     * 已读数
     */
    private Integer readCount;

    /**
     * 未读数
     */
    private Integer unreadCount;

    /**
     * 公告状态
     */
    private String noticeStatus;

    /**
     * 是否置顶
     */
    private String topFlag;

    /**
     * 发布机构
     */
    private String orgName;

    /**
     * 阅读范围
     */
    private String readScope;

    /**
     * 指定层级
     */
    private List<String> appointLevelList;

    /**
     * 指定机构
     */
    private List<OrgCommonDTO> appointOrgList;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private String updateUser;

    /**
     * 修改时间
     */
    private Date updateTime;
}
