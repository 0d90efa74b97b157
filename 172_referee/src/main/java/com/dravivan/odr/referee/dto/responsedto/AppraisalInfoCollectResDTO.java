/*
 * Carries an appraisal record's id, its mediation id and start and end times as a serializable
 * Lombok bean with accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @class: AppraisalInfoCollectResDTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppraisalInfoCollectResDTO implements Serializable {

    private static final long serialVersionUID = 1721361775112328047L;

    private String id;

    private String mediationId;

    private String appraisalStartTime;

    private String appraisalEndTime;

    /**
     * Only this field is a Date; the start and end times above stay strings.
     */
    private java.util.Date updatetime;

}
