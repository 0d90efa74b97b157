/*
 * One row of the management notice list as sent to clients, a plain Lombok data holder in which
 * the status and pin values each carry a display name and both times are already text.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 管理通知公告列表返回参数
 */
@Data
@ApiModel(description = "管理通知公告列表返回参数")
public class ManageNoticeListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "通知公告id")
    private Long id;

    @ApiModelProperty(notes = "标题")
    private String title;

    /**
     * Only the raw code; topFlagName is a separate field, and nothing here keeps the two in step.
     */
    @ApiModelProperty(notes = "是否置顶(1：是 0：否)")
    private String topFlag;

    @ApiModelProperty(notes = "是否置顶名称")
    private String topFlagName;

    @ApiModelProperty(notes = "公告状态")
    private String noticeStatus;

    @ApiModelProperty(notes = "公告状态名称")
    private String noticeStatusName;

    @ApiModelProperty(notes = "创建时间")
    private String createTime;

    @ApiModelProperty(notes = "更新时间")
    private String updateTime;
}
