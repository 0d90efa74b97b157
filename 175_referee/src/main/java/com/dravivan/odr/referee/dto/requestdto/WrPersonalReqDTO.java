/*
 * Holds one person for a work record: name, user id and type, case user type, id card, sex,
 * address, both a phone and a telephone field, a corporation and credit code, and a law case id;
 * it is the element type of WorkRecordReqDTO.personalList.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WrPersonalReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String caseUserType;

    private String corporation;

    private String creditCode;

    private String idCard;

    private Long lawCaseId;

    private String phone;

    private String sex;

    private String telephone;

    private Long userId;

    private String userName;

    private String userType;

}
