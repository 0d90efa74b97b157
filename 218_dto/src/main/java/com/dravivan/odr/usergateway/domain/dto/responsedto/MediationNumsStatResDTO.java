/*
 * Mediation count totals whose three Integer fields start at 0, so an unfilled instance reports
 * zeros instead of nulls.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MediationNumsStatResDTO")
@Data
public class MediationNumsStatResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer evaluationTypeNums = 0;

    private Integer mediationTypeNums = 0;

    /**
     * Not derived from the other two counts; it holds only what is set.
     */
    private Integer total = 0;
}
