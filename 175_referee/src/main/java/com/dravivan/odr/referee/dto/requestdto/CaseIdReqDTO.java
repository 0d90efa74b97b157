/*
 * Wraps one case id, which must be non-null and at least 1, plus an optional mediation meeting
 * type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件ID
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseIdReqDTO implements Serializable {

    @NotNull(message = "案件ID参数为空")
    @Min(value = 1L, message = "值非法")
    private Long caseId;

	private String mediationMeetingType;

    /**
     * Convenience constructor for callers holding only a case id; mediationMeetingType stays null.
     */
    public CaseIdReqDTO(Long caseId) {
        this.caseId = caseId;
    }

}
