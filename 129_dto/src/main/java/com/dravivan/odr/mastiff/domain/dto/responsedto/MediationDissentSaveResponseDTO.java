/*
 * Serializable response bean holding the id of a saved dissent document; Lombok generates
 * accessors and both constructors, and Swagger annotations document it.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "保存异议书的响应", description = "保存异议书的响应对象")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationDissentSaveResponseDTO implements Serializable
{
    
    private static final long serialVersionUID = 2763857461448263390L;
    
    /**
     * Boxed Long, so it stays null when the no-argument constructor is used and nothing sets it.
     */
    @ApiModelProperty(notes = "文书号", example = "484")
    private Long documentId;
    
}
