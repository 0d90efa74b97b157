/*
 * Holds one audit row as an id plus string fields for the reason type, detailed reason and audit
 * status; Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuditReallocateHandlerInfoResponseDTO implements Serializable {

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "原因类型")
    private String reasonType;

    @ApiModelProperty(notes = "详细原因")
    private String reasonDetail;

    @ApiModelProperty(notes = "审核状态")
    private String auditStatus;

}
