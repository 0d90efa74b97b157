/*
 * Serializable Lombok @Data record of an agent person on a case. It holds identity, nationality,
 * contact and lawyer-card details, keyed by both id and userId.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseAgentPersonResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agentName;

    private String agentType;

    private String cardType;

    private Long id;

    private String idCard;

    private String lawyerCardNum;

    private String litigantCaseUserType;

    private String nationality;

    private String phone;

    private String sex;

    private Long userId;

}
