/*
 * Holds one recorded answer for an element. It pairs a content id with its element id and text,
 * and adds the element's name and type. It can also carry nested sub-question entries in manyList,
 * with their answers alongside.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "要素内容")
@Data
public class ContextResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(notes = "内容id", example = "33")
    private Long contextId;
    
    @ApiModelProperty(notes = "要素id", example = "33")
    private Long elementId;
    
    @ApiModelProperty(notes = "要素内容", example = "是的")
    private String context;
    
    @ApiModelProperty(notes = "小问题目要素名称", example = "3")
    private String elementName;
    
    @ApiModelProperty(notes = "小问题目要素类型", example = "3")
    private String elementType;
    
    /**
     * Nothing initializes manyList or answer, so either stays null until a setter is called.
     */
    @ApiModelProperty(notes = "小问题目", example = "是的")
    private List<ElementMantCatalResponseDTO> manyList;
    
    @ApiModelProperty(notes = "小问题答案", example = "3")
    private List<String> answer;
    
}
