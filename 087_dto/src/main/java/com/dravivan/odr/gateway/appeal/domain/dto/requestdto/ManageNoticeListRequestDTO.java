/*
 * Paged filter for the notice management list by title and by status, documented as ONLINE or
 * OFFLINE. Both are plain strings with no validation.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 管理通知公告列表请求参数
 */
@Data
@ApiModel(description = "管理通知公告列表请求参数")
public class ManageNoticeListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "公告状态(ONLINE：上线 OFFLINE：下线)")
    private String noticeStatus;
}
