/*
 * Generic request carrying one Long id, which validation rejects when null.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 通用id请求参数
 */
@Data
public class CommonIdReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @NotNull
    private Long id;
}
