/*
 * Wraps one appeal ID for request validation.
 */
package com.dravivan.odr.appeal.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 业务ID DTO(通用参数)
 */
@Data
public class CommonBizIdDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null ID fails validation with this message; zero or negative IDs still pass.
     */
    @NotNull(message = "诉求ID不能为空")
    private Long appealId;

}
