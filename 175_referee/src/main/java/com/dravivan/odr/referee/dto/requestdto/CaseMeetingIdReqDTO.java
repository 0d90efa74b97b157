/*
 * Request payload carrying one meeting id, which bean validation rejects when null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseMeetingIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "会议id不能为空")
    private Long meetingId;

}
