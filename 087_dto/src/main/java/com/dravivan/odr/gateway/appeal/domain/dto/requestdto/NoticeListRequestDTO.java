/*
 * Holds the filters for a paged notice list query, a title and an organization id, alongside
 * whatever paging fields the PageQuery base class contributes.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知公告列表请求参数
 */
@Data
@ApiModel(description = "通知公告列表请求参数")
public class NoticeListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;
}
