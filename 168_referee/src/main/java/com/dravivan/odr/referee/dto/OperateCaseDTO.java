/*
 * Names the case being acted on and its operator, by Long ids plus the operator's display name.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OperateCaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long operatorId;

    private String operatorName;

}
