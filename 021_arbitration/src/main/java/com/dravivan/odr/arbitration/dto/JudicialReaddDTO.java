/*
 * Serializable holder for a law case's court, case numbers, apply date, cause and the linked user
 * and dispute ids.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JudicialReaddDTO implements Serializable {

    /**
     * The all-args constructor takes fields in declaration order, so reordering fields changes its
     * parameters.
     */
    private Long lawCaseId;

    private String courtCode;
    private String courtName;


    private String caseNo;

    private String filingCaseNo;

    private String applyDate;

    private Long userId;

    private String causeCode;

    private String causeName;

    private Long disputeId;

}
