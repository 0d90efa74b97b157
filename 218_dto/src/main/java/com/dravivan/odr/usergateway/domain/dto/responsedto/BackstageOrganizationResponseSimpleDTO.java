/*
 * Compact organisation response: orgId, code, name and the Long parentId linking it to another
 * organisation.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("BackstageOrganizationResponseSimpleDTO")
@Data
public class BackstageOrganizationResponseSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String code;

    private String name;

    private Long parentId;
}
