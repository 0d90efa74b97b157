/*
 * Assigns a user a role by roleId within an organization and area, kept with their names;
 * UserRoleRelation is the counterpart keyed by roleCode.
 */
package com.dravivan.odr.user.domain.auth;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class AuthUserRole extends BaseObject {

    private Long roleId;

    private Long organizationId;

    private Long userId;

    private String areaCode;

    private String areaFullName;

    private String organizationName;
}
