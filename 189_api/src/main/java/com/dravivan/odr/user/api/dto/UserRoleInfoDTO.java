/*
 * Serializable Lombok data holder for one user role, plus the organization and area that role is
 * tied to.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class UserRoleInfoDTO implements Serializable {
    private String roleName;
    private String roleCode;
    private String roleType;
    private Long organizationId;
    private String organizationName;
    private String areaCode;
    private String areaFullName;
    private String jurisdiction;
}
