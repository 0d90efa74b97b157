/*
 * Serializable Lombok @Data record of a user's id, name, card number and mobile phone. Every field
 * except userId is a string.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class VisitorSystemMsgUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userCard;

    private Long userId;

    private String userMobilePhone;

    private String userName;

}
