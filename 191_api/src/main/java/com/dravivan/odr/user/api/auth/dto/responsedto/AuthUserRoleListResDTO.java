/*
 * Serializable row pairing one role, given by id, name, code and type, with an organization id and
 * name. Lombok @Data supplies the accessors and equality.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthUserRoleListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long roleId;

    private String roleName;

    private String roleCode;

    private String roleType;

    private Long organizationId;

    private String organizationName;
}
