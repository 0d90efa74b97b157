/*
 * Lombok-generated data carrier linking a user's role relation to an organization, area and
 * department; @Data supplies accessors plus value-based equals, hashCode and toString, and
 * @Builder allows field-by-field construction.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UserRoleDepartRelation implements Serializable {

    private static final long serialVersionUID = -228742763043718860L;

    private Long userRoleRelationId;
    private Long userId;
    private String roleCode;
    private Long organizationId;
    private String organizationName;
    private String areaCode;
    private String areaFullName; //区划全称
    private Long departId;
    private String departName;
}
