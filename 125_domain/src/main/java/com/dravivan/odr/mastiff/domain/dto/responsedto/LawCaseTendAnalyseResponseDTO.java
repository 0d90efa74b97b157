/*
 * Holds one month's case count, pairing a year-month label with a total, as a serializable
 * response row.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok's all-args constructor takes yearMonth then caseNum, in field order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LawCaseTendAnalyseResponseDTO implements Serializable {

	@ApiModelProperty(notes = "年月", example = "2022-08")
    private String yearMonth;

    @ApiModelProperty(notes = "案件数", example = "400")
    private Long caseNum;







}
