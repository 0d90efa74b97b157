/*
 * Request carrying a case id, checked by Bean Validation, plus an optional mediation channel type.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseIdReqDTO implements Serializable {
    /**
     * Validation rejects a missing id and any value below 1, such as 0 or -5.
     */
    @NotNull(message = "案件ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long caseId;
    /**
     * 调解渠道类型
     */
    private String mediationMeetingType;

    /**
     * Builds a request from the id alone, leaving mediationMeetingType null.
     */
    public CaseIdReqDTO(Long caseId) {
        this.caseId = caseId;
    }

}
