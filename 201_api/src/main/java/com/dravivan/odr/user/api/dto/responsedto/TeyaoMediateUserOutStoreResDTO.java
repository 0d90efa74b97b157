/*
 * Response that returns a user's exit record to the caller.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class TeyaoMediateUserOutStoreResDTO implements Serializable {
    private Long userId;
    /**
     * JSON shows only the date in GMT+8, so the time of day is dropped.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date outTime;
    private String outDesc;
}
