/*
 * Requests deletion of one attachment for a user; under bean validation, attachId must be non-null
 * and at least 1, while userId has no constraint.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 删除文档请求dto
 * </p>
 */
@Data
public class DelFileReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 用户id
     */
    private Long userId;

    /**
     * 附件id
     */
    @NotNull(message = "ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long attachId;
}
