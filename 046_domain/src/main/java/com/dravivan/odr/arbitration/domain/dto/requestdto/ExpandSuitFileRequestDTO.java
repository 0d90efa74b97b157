/*
 * Holds the parameters for attaching an uploaded file to a suit under a material category.
 * Validation requires suitId and the MultipartFile to be non-null, and requires materialTypeCode
 * and materialTypeName to contain at least one non-whitespace character, so an empty string or "
 * " is rejected. Lombok @Data supplies the accessors, and Spring binds the multipart request parts
 * onto these fields by name.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

/**
 * 
 * 描述: 下载材料请求参数
 */
@ApiModel(description = "下载材料请求参数")
@Data
public class ExpandSuitFileRequestDTO implements Serializable {

    /**
     * A fixed serialization version means Java deserialization checks this value rather than one
     * computed from the class's fields, which would shift whenever a field is added.
     */
    private static final long serialVersionUID = -3314200310885336508L;
    
    /**
     * suitId
     */
    @ApiModelProperty(notes = "诉讼id", required = true, example = "123")
    @NotNull(message="诉讼id不能为空")
    private Long suitId;

    /**
     * 材料分类代码
     */
    @ApiModelProperty(notes = "材料分类代码", required = true, example = "34")
    @NotBlank(message="材料分类代码不能为空")
    private String materialTypeCode;

    /**
     * 材料分类名称
     */
    @ApiModelProperty(notes = "材料分类名称", required = true, example = "其他")
    @NotBlank(message="材料分类名称不能为空")
    private String materialTypeName;
    
    /**
     * 文件
     */
    @ApiModelProperty(notes = "文件", required = true)
    @NotNull(message="文件不能为空")
    private MultipartFile file;
}
