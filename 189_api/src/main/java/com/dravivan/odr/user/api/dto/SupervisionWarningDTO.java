/*
 * A warning entry with a Long id, a warningName and a caseType.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupervisionWarningDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String warningName;

    private String caseType;
}
