/*
 * Carries a user id and a role code string for a user-role binding request, and the user id is
 * required.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserRoleRelationReqDTO implements Serializable {

    @NotNull(message = "{id.notBlank}")
    private Long userId;
    /* 角色 */
    private String roleCodeList;

    /**
     * Lombok leaves these hand-written getters in place and still generates the setters, equals,
     * hashCode and toString.
     */
    @NotNull(message = "{id.notBlank}")
    public Long getUserId() {
        return userId;
    }

    public String getRoleCodeList() {
        return roleCodeList;
    }

}
