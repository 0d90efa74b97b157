/*
 * Links a case to a label, with the label's name and whether it is checked.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class LawCaseLabelRelResponseDTO implements Serializable {


    @ApiModelProperty(notes = "案件ID", example = "400")
    private Long lawCaseId;

    @ApiModelProperty(notes = "标签ID", example = "400")
    private Long labelId;

    @ApiModelProperty(notes = "标签名称", example = "A标签s")
    private String labelName;

    /**
     * Because the field is a boxed Boolean, Lombok generates getIsChecked and setIsChecked.
     */
    @ApiModelProperty(notes = "是否被选择", example = "true")
    private Boolean isChecked;

    private Integer status;

}
