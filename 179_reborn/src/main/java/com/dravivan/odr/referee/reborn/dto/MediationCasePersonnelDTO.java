/*
 * Serializable Lombok @Data person entry holding a name and a list of CaseUserAgentDTO agents.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationCasePersonnelDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<CaseUserAgentDTO> caseUserAgentList;

    private String name;

}
