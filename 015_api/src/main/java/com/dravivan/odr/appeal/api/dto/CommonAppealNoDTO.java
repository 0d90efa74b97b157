/*
 * Wraps one appeal number as a validated request parameter.
 */
package com.dravivan.odr.appeal.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 事项编号DTO(通用参数)
 */
@Data
public class CommonAppealNoDTO implements Serializable {

    private static final long serialVersionUID = 3833338392998206248L;

    /**
     * Rejects only null; an empty string still passes.
     */
    @NotNull(message = "诉求编号不能为空")
    private String appealNo;

}
