/*
 * Count plus a string date range; the all-args constructor takes (count, startDate, endDate).
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExecutionCapacityAssessmentInitResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so it defaults to 0 and can never be null.
     */
    private int count;

    private String startDate;

    private String endDate;
}
