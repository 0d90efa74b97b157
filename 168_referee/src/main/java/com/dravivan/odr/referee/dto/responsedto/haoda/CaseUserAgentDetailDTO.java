/*
 * Agent detail with the same fields as ApplyPartyAgent, except that it lacks the Integer
 * idCardType and type.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseUserAgentDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agentType;

    private String cardType;

    private String certificate;

    private Long id;

    private String idCard;

    private String name;

    private String nationality;

    private String phone;

    private String sex;

}
