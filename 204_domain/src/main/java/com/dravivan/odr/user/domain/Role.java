/*
 * Role row with code, type and name strings; UserRoleRelation and TmpUser also carry a roleCode
 * string.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class Role extends BaseObject {

    private String roleCode;

    private String roleType;

    private String roleName;
}
