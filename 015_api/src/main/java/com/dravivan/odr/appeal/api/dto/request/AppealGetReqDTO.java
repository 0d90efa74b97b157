/*
 * Lookup of one appeal by its id, which validation rejects when null.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按id查询诉求
 */
@Data
@NoArgsConstructor
public class AppealGetReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    @NotNull
    private Long id;

    /**
     * Sets the id directly; the Lombok no-args constructor leaves it null.
     */
    public AppealGetReqDTO(Long id) {
        this.id = id;
    }
}
