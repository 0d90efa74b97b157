/*
 * Describes one message attached to an appeal in a message list: its id, type, content, handling
 * status and creation time, with type and status kept as plain strings.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 消息列表返回参数
 */
@Data
@ApiModel(description = "消息列表返回参数")
public class AppealMessageResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "消息id")
    private Long id;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "消息类型")
    private String messageType;

    @ApiModelProperty(notes = "消息内容")
    private String content;

    @ApiModelProperty(notes = "处理状态")
    private String operateStatus;

    /**
     * createTime is written through Date2LongSerialize rather than Jackson's default Date output.
     */
    @ApiModelProperty(notes = "创建时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
}
