/*
 * Response holding a map from case progress key to mediation count; the all-args constructor
 * stores the given map reference as is.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Map;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("MediationCountByCaseProgressResponseDTO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationCountByCaseProgressResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "各进度的调解数量")
    private Map<String, Integer> numbers;
}
