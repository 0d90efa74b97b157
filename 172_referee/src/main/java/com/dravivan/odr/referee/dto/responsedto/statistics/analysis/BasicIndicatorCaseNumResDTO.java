/*
 * Holds case counts for a statistics response as four nullable Integer fields, with Lombok
 * supplying accessors and constructors and Swagger showing the example values in API docs.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("据来源统计案件数量")
public class BasicIndicatorCaseNumResDTO implements Serializable {

    private static final long serialVersionUID = 4462748313593778606L;
    
    /**
     * Integer wrappers let a count be null, which callers must tell apart from zero before
     * unboxing.
     */
    @ApiModelProperty(value = "案件数量",position = 0,example = "4")
    private Integer caseNum;
    @ApiModelProperty(value = "法院引调案件数量",position = 1,example = "5")
    private Integer referralCaseNum;
    @ApiModelProperty(value = "自主立案数量",position = 2,example = "6")
    private Integer independentCaseNum;
    @ApiModelProperty(value = "定向收案数量",position = 3,example = "7")
    private Integer orientationCaseNum;

}
