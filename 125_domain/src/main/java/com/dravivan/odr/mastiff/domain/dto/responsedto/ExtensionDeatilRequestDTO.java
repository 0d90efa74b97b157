/*
 * Carries a case's extension details, which its ApiModel description marks as a returned entity:
 * case id, extension type and detail text.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "延期详情返回实体类")
public class ExtensionDeatilRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", example = "484")
    private Long caseId;

    @ApiModelProperty(notes = "延期类型", example = "484")
    private String extenType;

    @ApiModelProperty(notes = "延期详情", example = "484")
    private String context;
}
