/*
 * Carries a case ID and a list of label IDs as one serializable request body, with Lombok
 * generating accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LawCaseLabelRequestDTO implements Serializable {

    @ApiModelProperty(notes = "案件ID", example = "100")
    private Long lawCaseId;

    @ApiModelProperty(notes = "标签列表", example = "")
    private List<Long> labelIds;

}
