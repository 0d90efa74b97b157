/*
 * Holds one agent acting for a party in a case protocol: identity, contacts, card data, and the
 * represented party by id, name, person id and case user type. Sex and registration origin are
 * typed as enums, while the other descriptive fields are strings. convertLawWholeConfirmReqDTO
 * builds a LawWholeConfirmReqDTO from just the user id and agent name, and takes the confirm user
 * type from its argument, so the agent's own litigantCaseUserType is not consulted there.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseProtocolAgentPersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String agentName;

    private String agentType;

    private String approvalStatus;

    private String cardType;

    private String cardTypeName;

    private String citeAgentId;

    private String defenseType;

    private String email;

    private String extendJson;

    private Long id;

    private String idCard;

    private Long lawCaseId;

    private String lawyerCardNum;

    private String litigantCaseUserType;

    private Long litigantId;

    private String litigantName;

    private Long litigantPersonId;

    private String nation;

    private String nationality;

    private Boolean needSign;

    private String phone;

    private UserSexEnum sex;

    private String telephone;

    private Long userId;

    private Integer userOrder;

    private RegisterOriginEnum userRegisterOrigin;

    /**
     * The agent as an entry of the signing confirmation list, typed with the side of the party it acts for.
     */
    public LawWholeConfirmReqDTO convertLawWholeConfirmReqDTO(String caseUserType) {
        LawWholeConfirmReqDTO confirm = new LawWholeConfirmReqDTO();
        confirm.setConfirmUserId(userId);
        // The confirm name is the agent's own name, not litigantName; a null userId or agentName
        // is handed to the setter as is.
        confirm.setConfirmUserName(agentName);
        confirm.setConfirmUserType(caseUserType);
        return confirm;
    }
}
