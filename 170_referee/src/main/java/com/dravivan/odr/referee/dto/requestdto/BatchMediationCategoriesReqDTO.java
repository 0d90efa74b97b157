/*
 * Carries a batch request that assigns one organization and mediation category to a list of cases,
 * together with optional operator details.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationCategoriesEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BatchMediationCategoriesReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull(message = "案件id不能为空")
    private List<Long> caseIdList;
    @NotNull(message = "机构id不能为空")
    private Long orgId;
    @NotNull(message = "机构名称不能为空")
    private String orgName;
    @NotNull(message = "调解类型不能为空")
    private MediationCategoriesEnum mediationCategories;
    /**
     * The operator fields and xzOrgId carry no constraints and may be null.
     */
    private String operator;
    private String operatorRole;
    private Long operatorUserId;
    private Long xzOrgId;
}
