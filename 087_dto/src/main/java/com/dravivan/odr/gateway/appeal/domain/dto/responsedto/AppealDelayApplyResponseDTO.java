/*
 * Describes one appeal extension application as returned to the caller: its id, the appeal it
 * belongs to, the stated reason, and the audit status and opinion, both kept as plain strings.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 延期申请信息返回参数
 */
@Data
@ApiModel(description = "延期申请信息返回参数")
public class AppealDelayApplyResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "延期申请id")
    private Long id;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "延期原因")
    private String delayReason;

    @ApiModelProperty(notes = "审核状态")
    private String auditStatus;

    @ApiModelProperty(notes = "审核意见")
    private String auditOpinion;
}
