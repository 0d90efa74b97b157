/*
 * Carries the keys for looking up one notice (an id, an organization id and a type) as a
 * serializable bean whose accessors Lombok's @Data generates.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知公告详情请求参数
 */
@Data
@ApiModel(description = "通知公告详情请求参数")
public class NoticeDetailRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "通知公告id")
    private Long id;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(notes = "类型")
    private String type;
}
