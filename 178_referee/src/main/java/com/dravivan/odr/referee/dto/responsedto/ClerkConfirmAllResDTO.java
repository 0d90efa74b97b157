/*
 * Confirmation result for one party on a case document, holding the party's user fields, case and
 * document ids, and a nested list of ClerkConfirmAgentPerResDTO entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class ClerkConfirmAllResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ClerkConfirmAgentPerResDTO> agentList;

    private String confirm;

    private Long docmentId;

    private Long lawCaseId;

    private Long userId;

    private String userName;

    private String userType;

}
