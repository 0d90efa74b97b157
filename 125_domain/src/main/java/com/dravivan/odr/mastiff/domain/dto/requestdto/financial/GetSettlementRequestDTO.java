/*
 * Settlement request that carries no fields; under Lombok @Data any two instances compare equal
 * and share one hash code.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.financial;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "GetSettlementRequestDTO")
public class GetSettlementRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
