/*
 * Names the message and the appeal used to look up audit-return details; both ids are optional in
 * the API docs.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "获取审核退回请求参数")
public class GetAuditBackInfoRequestDTO implements Serializable {

    @ApiModelProperty(notes = "消息对象id", example = "1")
    private Long id;

    @ApiModelProperty(notes = "诉求id", example = "1")
    private Long appealId;
}
