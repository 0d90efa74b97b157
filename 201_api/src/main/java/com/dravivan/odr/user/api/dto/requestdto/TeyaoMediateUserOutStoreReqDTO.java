/*
 * Request body for recording a user's exit, keyed by user id, with an optional description and
 * time.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateUserOutStoreReqDTO implements Serializable {

    /**
     * This is the only required field.
     */
    @NotNull(message = "用户编号不能为空")
    private Long userId;

    private String outDesc;

    private Date outTime;
}
