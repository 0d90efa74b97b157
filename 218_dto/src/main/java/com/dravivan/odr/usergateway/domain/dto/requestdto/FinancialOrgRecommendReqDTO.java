/*
 * Carries the location codes, organisation level, name and user id used to filter a
 * financial-institution recommendation request, plus its paging values; Lombok generates the
 * accessors and constructors, and the Swagger annotations describe the fields in the API docs.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("推荐上级金融机构的入参")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FinancialOrgRecommendReqDTO implements Serializable {

    /**
     * A fixed serialization id keeps serialized instances readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 8792328959704233079L;

    @ApiModelProperty(value = "省份code", example = "10023", position = 0)
    private String provinceCode;

    @ApiModelProperty(value = "城市code", example = "20034", position = 1)
    private String cityCode;

    @ApiModelProperty(value = "区域code", example = "30045", position = 2)
    private String areaCode;

    @ApiModelProperty(value = "机构级别", example = "30045", position = 2)
    private String orgLevel;

    /**
     * The defaults of 1 and 5 apply only through the no-argument constructor; the all-arguments
     * constructor sets every field from its parameters.
     */
    @ApiModelProperty(value = "页码", example = "1", position = 3)
    private int pageIndex = 1;

    @ApiModelProperty(value = "单页记录条数", example = "5", position = 4)
    private int pageSize = 5;

    /**
     * Hidden from the API docs, and nothing here sets it, so it stays 0 unless assigned elsewhere.
     */
    @ApiModelProperty(value = "单页记录条数", example = "6", position = 6, hidden = true)
    private int pageStart;

    @ApiModelProperty("金融机构名称")
    private String financialOrgName;

    @ApiModelProperty("当前用户的id")
    private Long userId;
}
