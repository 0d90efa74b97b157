/*
 * Request for role assignment: a user id with the roles to bind, plus org id, org-id list and
 * role-type fields, filled through the Lombok all-args constructor or through setters.
 */
package com.dravivan.odr.user.api.auth.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AuthUserRoleReqDTO extends BaseObject implements Serializable {

    private static final long serialVersionUID = 10387363999791142L;
    //id
    private Long userId;

    //要分配的角色列表
    private List<AuthUserRoleDTO> authUserRoleDTOList;

    /**
     * userId为空时，注册时分配权限需要
     */
    private Long orgId;

    //批量查询用户时使用
    private List<Long> orgIds;

    //角色类型（同ProxUserRole）
    private List<String> roleTypes;

    /**
     * Sets only the user and the role list, leaving orgId, orgIds and roleTypes null.
     */
    public AuthUserRoleReqDTO(Long cUserId, List<AuthUserRoleDTO> authUserRoleDTOList) {
        this.userId = cUserId;
        this.authUserRoleDTOList = authUserRoleDTOList;
    }

    /**
     * Must be written out, because declaring any constructor removes the implicit no-arg one.
     */
    public AuthUserRoleReqDTO() {
    }

}
