/*
 * Request to fetch a mediation record by meeting; only meetingId is @NotNull, so lawCaseId and
 * documentId are optional and may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationRecordGetReqDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;
    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 文书ID
     */
    private Long documentId;

    /**
     * 会议ID
     */
    @NotNull(message = "会议ID参数为空")
    private Long meetingId;
}
