/*
 * Collects everything needed to publish a notice: title, body, and status and pin flag as strings.
 * A read scope can be narrowed by level names or by OrgCommonDTO organisations, and FileReqDTO
 * attachments come with the publishing organisation and user. UpdateNoticeReqDTO extends this
 * class, so any field added here is also accepted on updates.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 新增公告
 */
@Data
public class AddNoticeReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String noticeContent;

    /**
     * 公告状态
     */
    private String noticeStatus;

    /**
     * 是否置顶
     */
    private String topFlag;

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
     * 附件
     */
    private List<FileReqDTO> fileList;

    /**
     * 发布机构id
     */
    private Long orgId;

    /**
     * 发布机构
     */
    private String orgName;

    /**
     * 发布人id
     */
    private Long userId;

    /**
     * 发布人
     */
    private String userName;
}
