/*
 * Collects the filters and paging for a mediation case overview: date bounds as text, an
 * organization, a dispute type code, and page settings. Three hidden fields hold derived or
 * internal values. Only the no-args constructor applies the defaults, and the all-args constructor
 * sets every field from its arguments.
 */
package com.dravivan.odr.referee.dto.requestdto.statistics.analysic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "调解案件情况查询参数")
public class MediationCaseOverviewSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = -3449305538640174306L;

    @ApiModelProperty(value = "统计时间-左边界", example = "2020-10-15", position = 0)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间-右边界", example = "2020-10-23", position = 1)
    private String statTimeMarginRight;

    @ApiModelProperty(value = "机构ID", example = "1", position = 2)
    private Long orgId;

    @ApiModelProperty(value = "案由（纠纷类型）", example = "NETWORK_SHOPPING_CONTRACT", position = 3)
    private String disputeTypeCode;

    @ApiModelProperty(value = "页码", example = "1", position = 4)
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页记录数", example = "10", position = 5)
    private Integer pageSize = 10;

    /**
     * Nothing in this class derives it from pageIndex and pageSize. With the defaults of page 1
     * and size 10, the stated formula gives 10 * (1 - 1) = 0, which matches this default.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex - 1)", example = "1", position = 6, hidden = true)
    private Integer pageStart = 0;

    /**
     * It is hidden from the Swagger model and defaults to false.
     */
    @ApiModelProperty(value = "是否排除测试机构", example = "true", position = 7, hidden = true)
    private Boolean isExcludeTestingOrg = Boolean.FALSE;

    /**
     * It defaults to an empty list rather than null, so it can be read without a null check unless
     * a setter or the all-args constructor replaces it.
     */
    @ApiModelProperty(value = "测试机构ids", example = "true", position = 8, hidden = true)
    private List<Long> testOrgIds = new ArrayList<>();
}
