/*
 * Serializable body holding a single type string; Lombok @Data supplies its getter, setter,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CodeListRequestDTO")
public class CodeListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
}
