/*
 * Serializable response object holding one organization's fields and a list of child entries;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.subsidy;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubsidyAuthorizationResDTO implements Serializable {

    private Long orgId;

    private String name;

    private String typeName;

    private Integer gradeLevel;

    private String parentName;

    private Long authOrgId;

    private String difficultyLevelCodes;

    /**
     * Part of the generated equals and hashCode, so two objects match only when their child lists
     * are also equal.
     */
    private List<SubsidyAuthorizationChildResDTO> childList;

}
