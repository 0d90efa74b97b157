/*
 * Serializable Lombok request holding one agentList of MediationCaseAgentPersonnelDTO entries,
 * which stays null until it is set.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FeiSuCasePersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MediationCaseAgentPersonnelDTO> agentList;

}
