/*
 * Request data for asking to extend a case's mediation: the case id, a status, a day count, a
 * reason and the requesting user's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class MediationExtendReqDTO extends BaseObject implements Serializable {
    private static final long serialVersionUID = 7198320978979150142L;

    private Long lawCaseId;
    private String extendStatus;
    private Integer extendDay;
    private String extendReason;
    private Long userId;
    private String userName;
}
