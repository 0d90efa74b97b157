/*
 * Carries a role's type, name, remark and Long id, with its acl list packed into one string,
 * authAclListStr.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthRoleAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleType;

    private String roleName;

    private String remark;

    private String authAclListStr;

    private Long id;
}
