/*
 * Common request body for case-space evidence permission operations, holding only bizRoomId.
 * Lombok generates accessors and both constructors, and subclasses inherit the field.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件空间证据权限通用入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件空间证据权限通用入参")
public class EvidencePermissionRequestDTO implements Serializable {

    private static final long serialVersionUID = -8235788717584580858L;

    /**
     * Bean Validation fails a null bizRoomId with the message shown.
     */
    @NotNull(message = "bizRoomId不能为空")
    @ApiModelProperty(notes = "bizRoomId", required = true, example = "2000")
    private Long bizRoomId;
}
