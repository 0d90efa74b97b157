/*
 * Serializable Lombok @Data user profile with personal or company identity, contact and avatar
 * fields. Apart from userId, every field is a string.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotReadNumResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardType;

    private String caseUserType;

    private String companyName;

    private String creditCode;

    private String idCard;

    private String phone;

    private Long userId;

    private String userName;

    private String userType;

    private String email;

    private String headPortraitUrl;

    private String sex;

}
