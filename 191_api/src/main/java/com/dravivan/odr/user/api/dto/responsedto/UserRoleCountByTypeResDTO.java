/*
 * Serializable bean that pairs a role type with a boxed user count.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRoleCountByTypeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roleType;

    /** 该角色的人数 */
    private Integer userCount;
}
