/*
 * Four organization tiers with Chinese labels, plus checkProgress. checkProgress tests a role-type
 * string against a list of tiers by exact, case-sensitive comparison with name(); the Chinese
 * label plays no part.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.List;

/**
 * 机构角色层级
 */
public enum OrgRoleTypeEnum {
    MAX_ROLE("最高级机构"),
    SECOND_ROLE_ORG("二级机构"),
    SECOND_ROLE_PROFESSION("二级专业机构"),
    THIRD_ROLE_NORMAL("三级普通机构");

    private final String name;

    OrgRoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * "or"：orgRoleType 为列表中任一角色即 true；其他：须与列表中每个角色都相同
     */
    public static boolean checkProgress(List<OrgRoleTypeEnum> roles, String orgRoleType, String mode) {
        // Null or empty input yields false before any matching, so an empty list never passes even
        // in the all-match branch.
        if (roles == null || roles.isEmpty() || orgRoleType == null) {
            return false;
        }
        if ("or".equalsIgnoreCase(mode)) {
            // Any single match wins, e.g. [MAX_ROLE, SECOND_ROLE_ORG] with "SECOND_ROLE_ORG" gives
            // true, while "second_role_org" gives false.
            return roles.stream().anyMatch(r -> r.name().equals(orgRoleType));
        }
        // Reached for any mode other than "or" in any case, null included. The list must hold only
        // the one matching tier: [MAX_ROLE, SECOND_ROLE_ORG] against "MAX_ROLE" fails on the
        // second element, so two distinct tiers always give false.
        return roles.stream().allMatch(r -> r.name().equals(orgRoleType));
    }
}
