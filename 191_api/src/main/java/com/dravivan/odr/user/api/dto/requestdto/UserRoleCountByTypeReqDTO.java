/*
 * Input for counting users of one role type, optionally narrowed to a single organization.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRoleCountByTypeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 角色类型（RoleTypeEnum） */
    private String roleType;

    /** 机构id，空为全部 */
    private Long orgId;
}
