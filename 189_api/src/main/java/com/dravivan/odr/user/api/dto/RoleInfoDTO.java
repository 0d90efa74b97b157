/*
 * Describes a role by code, type and display name, all strings.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleCode;

    private String roleType;

    private String roleName;
}
