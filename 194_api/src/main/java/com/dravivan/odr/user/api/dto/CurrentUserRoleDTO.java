/*
 * Serializable holder for a user's current role context: the user, organization, area, the root
 * role and the specific role with its code and type. Lombok generates the accessors, equals and
 * hashCode from these fields.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CurrentUserRoleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public CurrentUserRoleDTO() {

    }

    /**
     * The arguments run in a different order from the fields. roleId comes sixth, after the root
     * role values, so callers must follow this parameter order rather than the field order.
     */
    public CurrentUserRoleDTO(Long userId, Long orgId, String areaCode, Long rootRoleId, String rootRoleCode,
            Long roleId, String roleCode, String roleType) {
        super();
        this.roleId = roleId;
        this.userId = userId;
        this.orgId = orgId;
        this.areaCode = areaCode;
        this.rootRoleId = rootRoleId;
        this.rootRoleCode = rootRoleCode;
        this.roleCode = roleCode;
        this.roleType = roleType;
    }

    private Long userId;

    private Long orgId;

    private String areaCode;

    private Long rootRoleId;

    private String rootRoleCode;

    private Long roleId;

    private String roleCode;

    private String roleType;
}
