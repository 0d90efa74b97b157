/*
 * Serializable role view with id, name, type and a roleAuth string; Lombok generates accessors and
 * value-based equals and hashCode.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthRoleResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleName;

    private Long id;

    private String roleType;

    private String roleAuth;
}
