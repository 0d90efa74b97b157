/*
 * Identifies a case meeting. When validated, meetingId must be non-null and at least 1.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GetCaseMeetingReqDTO implements Serializable {

    private static final long serialVersionUID = 2542102076990987920L;

    @NotNull(message = "id不能为空")
    @Min(value = 1, message ="值非法")
    private Long meetingId;

    /**
     * Optional and unchecked, unlike meetingId.
     */
    private Long caseId;
}
