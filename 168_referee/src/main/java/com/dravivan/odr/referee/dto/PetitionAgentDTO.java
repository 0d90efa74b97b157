/*
 * Agent details: identity card, phone, sex, user id and name, plus a proxy id and the proxy file's
 * id and name.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionAgentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String phone;

    private String proxyFileId;

    private String proxyFileName;

    private String proxyId;

    private String sex;

    private Long userId;

    private String userName;

}
