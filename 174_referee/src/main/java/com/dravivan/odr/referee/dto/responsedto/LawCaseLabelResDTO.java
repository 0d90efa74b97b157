/*
 * Serializable Lombok data holder grouping one law case id with the list of its labels.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LawCaseLabelResDTO implements Serializable {

    private Long lawCaseId;
    private List<LabelResDTO> labels;

}
