/*
 * Serializable model with no fields; under Lombok @Data all of its instances are equal and hash
 * alike.
 */
package com.dravivan.odr.mastiff.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ImportTableAttrDTO")
public class ImportTableAttrDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
