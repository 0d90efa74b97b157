/*
 * Serializable role entry for a user. The current field is a boxed Boolean that stays null unless
 * set, so unboxing it directly can throw.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAuthRoleResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String roleName;

    private String roleCode;

    private String roleType;

    private Boolean current;
}
