/*
 * One agent of an applying party, with identity, contact, nationality and sex. idCardType and type
 * are Integers, while cardType and agentType are Strings; CaseCheckUserResDTO holds a list of
 * these.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyPartyAgent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String certificate;

    private String idCard;

    private Integer idCardType;

    private String name;

    private String phone;

    private Integer type;

    private String agentType;

    private String cardType;

    private Long id;

    private String nationality;

    private String sex;

}
