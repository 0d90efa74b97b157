/*
 * Request type with no fields; Lombok @Data makes every instance equal to any other of this class.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ExtrGetCaseStatusRequestDTO")
public class ExtrGetCaseStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
