/*
 * One party in a case check response: identity and card data, sex and phone, current, mailing,
 * permanent and residence addresses, company fields creditCode and corporation, and the party's
 * agents as ApplyPartyAgent entries. cardImage and cardImageUrl are separate strings that this
 * class sets independently.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyPartyAgent;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCheckUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ApplyPartyAgent> agentList;

    private String cardImage;

    private String cardImageUrl;

    private String cardType;

    private String caseUserType;

    private String corporation;

    private String creditCode;

    private String currentAddress;

    private String idCard;

    private String mailingAddress;

    private String permanentAddress;

    private Long personId;

    private String phone;

    private String residenceAddress;

    private String sex;

    private Long userId;

    private String userName;

    private String userType;

}
