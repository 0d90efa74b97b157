/*
 * A paged request scoped to a user ID, with page index and size as nullable Integers.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("ListPetitionAgentMediationReqequestDTO")
@Data
public class ListPetitionAgentMediationReqequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;

    private Long userId;
}
