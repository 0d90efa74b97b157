/*
 * Serializable holder for three string values about a third-party case; Lombok supplies accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.arbitration.domain.third.hz.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HzThirdCaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdAuditResult;

    private String thirdSuitStatus;

    private String suitNo;
}
