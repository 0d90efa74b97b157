/*
 * Same date range and count as ExecutionCapacityAssessmentInitResDTO, but count is a boxed Integer
 * and a list of organization ids is added.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import java.util.List;
@Data
public class ExecutionCapacityInitPlusResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private Integer count;

    private List<Long> orgIds;
}
