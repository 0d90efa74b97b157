/*
 * Holds one content entry, with its content id, element id and text, used as an item of
 * ContextResponseDTO.manyList. It has field-level Swagger notes only and no @ApiModel.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ElementMantCatalResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(notes = "内容id", example = "33")
    private Long contextId;
    
    @ApiModelProperty(notes = "要素id", example = "33")
    private Long elementId;
    
    @ApiModelProperty(notes = "要素内容", example = "是的")
    private String context;
    
}
