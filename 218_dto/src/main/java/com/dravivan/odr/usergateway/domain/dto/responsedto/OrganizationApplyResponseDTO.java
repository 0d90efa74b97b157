/*
 * Organisation application response with apply method, audit status, organisation id and a nested
 * BackstageOrganizationResponseDTO.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("OrganizationApplyResponseDTO")
@Data
public class OrganizationApplyResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyMethod;

    private String auditStatus;

    private BackstageOrganizationResponseDTO organization;

    private Long organizationId;
}
