/*
 * Holds a mobile phone number and a role type, both as plain strings, for a role-user search.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchRoleUserInfoReqDTO implements Serializable {

    private String mobilePhone;

    private String roleType;

}
