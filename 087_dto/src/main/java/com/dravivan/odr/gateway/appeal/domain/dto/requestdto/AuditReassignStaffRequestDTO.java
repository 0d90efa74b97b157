/*
 * Audit decision on reassigning a handler: the audit record id plus a status string documented as
 * PASS or FAIL, neither of which is validated here.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 重新分配处置员审核请求参数
 */
@Data
@ApiModel(description = "重新分配处置员审核请求参数")
public class AuditReassignStaffRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "审核记录id")
    private Long id;

    @ApiModelProperty(notes = "审核状态(PASS：审核通过 FAIL：审核不通过)")
    private String auditStatus;
}
