/*
 * Serializable request with phone, menu id, user name and occupation as Strings and the user id as
 * a Long.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageUserNoRoleAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private Long userId;

    private String menuId;

    private String userName;

    private String occupation;
}
