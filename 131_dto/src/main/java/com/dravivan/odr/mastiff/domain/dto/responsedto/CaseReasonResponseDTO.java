/*
 * Holds one case-reason entry as five strings: code, name, parent code, category and version.
 * Lombok generates the accessors, equals and hashCode.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 案由返回对象
 */
@Data
@EqualsAndHashCode
public class CaseReasonResponseDTO implements Serializable {
    /**
     * required = true only marks the field in the Swagger model, and nothing in this class rejects
     * a null value.
     */
    @ApiModelProperty(notes = "案由编号", required = true, example = "1")
    private String aybh;

    @ApiModelProperty(notes = "案由名称", required = true, example = "1")
    private String aymc;

    @ApiModelProperty(notes = "父代码", required = true, example = "1")
    private String fdm;

    @ApiModelProperty(notes = "类别", required = true, example = "1")
    private String lb;

    @ApiModelProperty(notes = "版本", required = true, example = "1")
    private String ver;
}
