/*
 * One agent entry on a case protocol, holding identity, contact and nationality details, the Long
 * ids that tie it to the case, litigant and user, and an ordering number.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseProtocolAgentPersonnelResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String agentName;

    private String agentType;

    private String approvalStatus;

    private String cardType;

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

    private String phone;

    private String sex;

    private String telephone;

    private Long userId;

    /**
     * Boxed Integer order position that is null when unset, so sorting by natural order would
     * throw on such entries.
     */
    private Integer userOrder;

    private String userRegisterOrigin;

}
