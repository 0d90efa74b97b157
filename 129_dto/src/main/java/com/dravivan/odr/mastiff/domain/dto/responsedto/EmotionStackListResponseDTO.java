/*
 * Wraps a list of emotion entries for a stacked-chart response. Lombok @Data supplies the
 * accessors even though the field is package-private.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 堆叠图List
 *
 */
@Data
@ApiModel(description = "堆叠图")
public class EmotionStackListResponseDTO implements Serializable {
    
    private static final long serialVersionUID = -3199417854771373001L;

    @ApiModelProperty(notes = "堆叠图list", example = "")
    List<EmotionResponseDTO> stack;
    
}
