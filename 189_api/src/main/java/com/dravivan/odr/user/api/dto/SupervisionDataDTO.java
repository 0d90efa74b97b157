/*
 * Supervision record with Long id and caseId, plus superviseType, opinion and dbr as strings.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupervisionDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dbr;

    private Long id;

    private Long caseId;

    private String superviseType;

    private String opinion;
}
