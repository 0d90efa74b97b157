/*
 * Holds the left and right bounds of the statistics period for a basic indicator search as plain
 * date text. Lombok supplies the accessors and constructors, and nothing here parses, orders or
 * checks the two bounds.
 */
package com.dravivan.odr.referee.dto.requestdto.statistics.analysic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "基本指标查询参数")
public class BasicIndicatorSearchRequestDTO implements Serializable {

    /**
     * The fixed value keeps serialized forms compatible when the class is recompiled without field
     * changes.
     */
    private static final long serialVersionUID = -2176776950059172567L;

    @ApiModelProperty(value = "统计时间-左边界", example = "2020-10-15", position = 0)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间-右边界", example = "2020-10-23", position = 1)
    private String statTimeMarginRight;
}
