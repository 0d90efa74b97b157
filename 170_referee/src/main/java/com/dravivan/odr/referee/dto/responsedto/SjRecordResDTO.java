/*
 * Holds a case id, creator, mediator and reason; Serializable, with a JVM-computed version id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SjRecordResDTO implements Serializable {

    private Long caseId;

    private Long creatorId;

    private Long mediatorId;

    private String mediatorName;

    private String sjReason;
}
