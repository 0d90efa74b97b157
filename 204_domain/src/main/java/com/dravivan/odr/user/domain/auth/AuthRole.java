/*
 * Carries a role's name, code, type and parent id; Lombok-generated equality compares only these
 * four fields, not inherited BaseObject state.
 */
package com.dravivan.odr.user.domain.auth;

import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AuthRole extends BaseObject {
    private String roleName;

    private String roleCode;

    private String roleType;

    private Long roleParentId;
}
