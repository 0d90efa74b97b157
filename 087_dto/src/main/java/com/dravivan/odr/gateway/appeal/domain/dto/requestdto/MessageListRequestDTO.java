/*
 * Paged message list request, scoped by an object type documented as ORG or USER. The value is an
 * unchecked string on top of PageQuery's paging fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 消息列表请求参数
 */
@Data
@ApiModel(description = "消息列表请求参数")
public class MessageListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "消息对象类型(ORG：机构 USER：用户)")
    private String objectType;
}
