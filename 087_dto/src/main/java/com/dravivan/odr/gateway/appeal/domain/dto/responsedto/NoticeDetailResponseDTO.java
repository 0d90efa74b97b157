/*
 * Full detail of one notice for clients: its content, attachments as FileResponseDTO, read counts,
 * status and pin codes with display names, reading scope with its appointed levels and
 * organisations, and the audit fields. Times are held as preformatted strings.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.odr.appeal.api.dto.OrgCommonDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 通知公告详情返回参数
 */
@Data
@ApiModel(description = "通知公告详情返回参数")
public class NoticeDetailResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "通知公告id")
    private Long id;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "公告内容")
    private String noticeContent;

    /**
     * Uses the same FileResponseDTO shape as other responses, and is null rather than empty unless
     * the builder sets it.
     */
    @ApiModelProperty(notes = "附件列表")
    private List<FileResponseDTO> fileList;

    /**
     * Integer rather than int, so an unset count serializes as null instead of zero; the same
     * holds for unreadCount.
     */
    @ApiModelProperty(notes = "已读数")
    private Integer readCount;

    @ApiModelProperty(notes = "未读数")
    private Integer unreadCount;

    @ApiModelProperty(notes = "公告状态")
    private String noticeStatus;

    @ApiModelProperty(notes = "公告状态名称")
    private String noticeStatusName;

    @ApiModelProperty(notes = "是否置顶(1：是 0：否)")
    private String topFlag;

    @ApiModelProperty(notes = "是否置顶名称")
    private String topFlagName;

    @ApiModelProperty(notes = "发布机构")
    private String orgName;

    /**
     * The code and readScopeName are independent fields that the builder must fill together.
     */
    @ApiModelProperty(notes = "阅读范围")
    private String readScope;

    @ApiModelProperty(notes = "阅读范围名称")
    private String readScopeName;

    /**
     * Both appoint lists start as null. appointOrgList reuses the shared OrgCommonDTO type from
     * the appeal API.
     */
    @ApiModelProperty(notes = "指定层级")
    private List<String> appointLevelList;

    @ApiModelProperty(notes = "指定机构")
    private List<OrgCommonDTO> appointOrgList;

    @ApiModelProperty(notes = "创建人")
    private String createUser;

    @ApiModelProperty(notes = "创建时间")
    private String createTime;

    @ApiModelProperty(notes = "更新人")
    private String updateUser;

    @ApiModelProperty(notes = "更新时间")
    private String updateTime;
}
