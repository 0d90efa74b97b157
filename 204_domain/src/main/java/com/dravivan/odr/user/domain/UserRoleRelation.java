/*
 * Gives a user a role code within an organization, keeping organization and area names beside
 * their id and code. AuthUserRole holds the same data keyed by roleId.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserRoleRelation extends BaseObject {

    private Long userId;

    private Long organizationId;

    private String roleCode;

    private String organizationName;

    private String areaCode;

    private String areaFullName;
}
