/*
 * Names a business subject by type and id, plus the user and mediator ids, to check whether a room
 * already exists; validation rejects blank subject fields, subject fields over 60 characters and
 * null member ids.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 判断该业务是否已存在房间
 *
 */
@NoArgsConstructor
@Data
public class QueryExistRoomReqDTO implements Serializable {

    private static final long serialVersionUID = -4429081618094911317L;
    /**
     * 业务类型
     */
    @NotBlank(message = "业务类型不允许为空")
    @Size(max = 60, message = "业务类型长度超过限制")
    protected String subjectType;
    /**
     * 业务id
     */
    @NotBlank(message = "业务id不允许为空")
    @Size(max = 60, message = "业务类型ID超过限制")
    protected String subjectId;
    /**
     * 用户ID
     */
    @NotNull(message = "房间成员不允许为空")
    protected Long userId;
    /**
     * 调解员id
     */
    @NotNull(message = "房间成员不允许为空")
    protected Long meditorId;

    /**
     * Argument order puts the mediator id before the user id, unlike the field order, so callers
     * must pass meditorId third.
     */
    public QueryExistRoomReqDTO(String subjectType, String subjectId, Long meditorId, Long userId) {
        this.subjectType = subjectType;
        this.subjectId = subjectId;
        this.meditorId = meditorId;
        this.userId = userId;
    }

}
