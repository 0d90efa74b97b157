/*
 * Holds one person's id card, phone, sex, user id and name together with the id of a proxy file.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionAgentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String phone;

    private Long proxyFileId;

    private String sex;

    private Long userId;

    private String userName;

}
