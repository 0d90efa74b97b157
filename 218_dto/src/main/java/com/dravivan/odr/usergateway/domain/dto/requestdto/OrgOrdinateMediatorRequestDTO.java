/*
 * A request with an organization ID and parentId, which is a list of Long IDs despite its singular
 * name.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("OrgOrdinateMediatorRequestDTO")
@Data
public class OrgOrdinateMediatorRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private java.util.List<Long> parentId;
}
