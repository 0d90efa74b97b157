/*
 * Bundles a law case's id, number and phone with one organisation's type, source, id and name; the
 * all-args constructor takes them in declared field order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseRelationReqDTO implements Serializable {

    private Long lawCaseId;

    private String caseNo;

    private String phone;

    private String orgType;

    private String orgSource;

    private Long orgId;

    private String orgName;

}
