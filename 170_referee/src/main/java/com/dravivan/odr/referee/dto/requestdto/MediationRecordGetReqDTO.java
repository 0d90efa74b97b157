/*
 * Identifies a mediation record to fetch by case id, record document id and meeting id.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationRecordGetReqDTO implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 调解笔录ID
     */
    private Long documentId;

    /**
     * 会议ID
     */
    @NotNull(message = "会议ID参数为空")
    private Long meetingId;
}
