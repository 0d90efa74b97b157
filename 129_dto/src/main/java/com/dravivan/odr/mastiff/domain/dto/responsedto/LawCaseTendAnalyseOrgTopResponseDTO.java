/*
 * Name and count pair for a ranking; value is a primitive int, so it defaults to 0 and is never
 * null.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "LawCaseTendAnalyseOrgTopResponseDTO")
public class LawCaseTendAnalyseOrgTopResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private int value;
}
