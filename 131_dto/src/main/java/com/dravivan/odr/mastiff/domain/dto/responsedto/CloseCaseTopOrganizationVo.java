/*
 * Serializable Lombok holder pairing an organization name with its count of closed cases, one
 * entry per ranked organization.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 办结案件排名靠前的机构
 * @project mastiff
 */
@Data
public class CloseCaseTopOrganizationVo implements Serializable {
    /**
     * Fixed so serialized instances do not depend on a compiler-computed UID.
     */
    private static final long serialVersionUID = 825710958382846094L;

    /**
     * 组织名称
     */
    private String organizationName;

    /**
     * 办结案件总数
     */
    private int count;
}
