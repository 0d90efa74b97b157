/*
 * One row of a reader's notice list, a Lombok data holder in which the read and pin states each
 * appear as a code plus a display name and updateTime is already text.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知公告列表返回参数
 */
@Data
@ApiModel(description = "通知公告列表返回参数")
public class NoticeListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "通知公告id")
    private Long id;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "发布机构")
    private String orgName;

    /**
     * readFlagName is not derived from this code; whoever fills this object sets both.
     */
    @ApiModelProperty(notes = "是否已读(1：已读 0：未读)")
    private String readFlag;

    @ApiModelProperty(notes = "是否已读名称")
    private String readFlagName;

    @ApiModelProperty(notes = "是否置顶(1：是 0：否)")
    private String topFlag;

    @ApiModelProperty(notes = "是否置顶名称")
    private String topFlagName;

    @ApiModelProperty(notes = "更新时间")
    private String updateTime;
}
