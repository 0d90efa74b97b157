/*
 * Returns a pushed case's details to a third party: the case code, its routing documents, and its
 * applicants and respondents.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.referee.dto.thirdparty.RoutingCaseDocument;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCasePerson;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExtrPushCaseInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 8356221640758008753L;

    private Long caseCode;

    private List<RoutingCaseDocument> documents;

    /**
     * Applicants and respondents share the RoutingCasePerson type, so only the list a person sits
     * in tells their role.
     */
    private List<RoutingCasePerson> applicants;

    private List<RoutingCasePerson> respondents;


}
