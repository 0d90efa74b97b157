/*
 * Bundles three statistics sub-results into one serializable response object for the basic
 * indicator analysis. Lombok generates accessors, equals/hashCode, toString and both constructors,
 * and the Swagger annotations describe the fields in the API documentation.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import com.dravivan.odr.user.api.dto.responsedto.BasicIndicatorCaseUserResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("基本指标响应参数")
public class BasicIndicatorResDTO implements Serializable {

    private static final long serialVersionUID = 5213148976809966771L;

    /**
     * This type comes from the user API package, unlike the two sub-results below. The all-args
     * constructor takes the three fields in declaration order.
     */
    @ApiModelProperty(value = "案件人员数量统计", position = 0)
    private BasicIndicatorCaseUserResDTO statCaseUser;

    @ApiModelProperty(value = "案件数量统计", position = 1)
    private BasicIndicatorCaseNumResDTO statCaseNum;

    @ApiModelProperty(value = "完结态的案件数量统计", position = 2)
    private BasicIndicatorEndCaseNumResDTO statEndCaseNum;
}
