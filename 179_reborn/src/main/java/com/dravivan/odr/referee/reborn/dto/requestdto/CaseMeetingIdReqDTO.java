/*
 * Request holding one meeting id. Validation rejects only a null meetingId, so any numeric value
 * passes.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseMeetingIdReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 会议id
     */
    @NotNull(message = "会议id不能为空")
    private Long meetingId;
}
