/*
 * Changes the status of one appeal to an Integer code and records the editing user's name.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改诉求状态
 */
@Data
public class UpdateStatusReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 修改人
     */
    private String updateUser;
}
