/*
 * Carries one case's ID together with the label relations attached to it, as a serializable
 * response object whose accessors, equals, hashCode and toString Lombok generates.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LawCaseLabelResponseDTO implements Serializable {

	@ApiModelProperty(notes = "案件ID", example = "400")
    private Long lawCaseId;

    @ApiModelProperty(notes = "标签列表", example = "400")
    private List<LawCaseLabelRelResponseDTO> labels;






}
