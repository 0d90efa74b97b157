/*
 * Serializable view of one role a user holds, with its organization, area, platform codes and
 * address details.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserRoleInfoDTO implements Serializable {

    private Long roleId;

    private String roleName;

    private String roleCode;

    private String roleType;

    private Long organizationId;

    private String organizationName;

    private String areaCode;

    private String areaFullName;

    private String remark;

    private String[] platformCodes;

    private AddressInfoDTO addressInfoDTO;
}
