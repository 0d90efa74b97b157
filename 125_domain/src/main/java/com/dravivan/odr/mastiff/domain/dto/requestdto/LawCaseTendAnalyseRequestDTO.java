/*
 * Holds optional filters for a case trend query: a creation time range and a city code, all kept
 * as plain strings with no format checks.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LawCaseTendAnalyseRequestDTO implements Serializable {

    @ApiModelProperty(notes = "创建开始时间")
    private String createStartTime;

    @ApiModelProperty(notes = "创建结束时间")
    private String createEndTime;

    @ApiModelProperty(notes = "市code")
    private String cityCode;
}
