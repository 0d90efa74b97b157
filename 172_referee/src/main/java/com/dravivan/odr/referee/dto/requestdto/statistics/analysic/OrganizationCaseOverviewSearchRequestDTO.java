/*
 * Carries the filters and paging settings for an organization case overview query: a date window
 * held as strings, mediator, organization and dispute-type filters, plus hidden fields for the row
 * offset and test-organization exclusion. Lombok generates accessors, equality and both
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.statistics.analysic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "机构案件情况查询参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrganizationCaseOverviewSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = 4629888454238391907L;

    @ApiModelProperty(value = "统计时间-左边界",example = "2020-10-15",position = 0)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间-右边界",example = "2020-10-23",position = 1)
    private String statTimeMarginRight;

    @ApiModelProperty(value = "调解员ID",example = "1",position = 2)
    private Long mediatorId;

    @ApiModelProperty(value = "机构ID",example = "1",position = 3)
    private Long orgId;

    /**
     * The defaults of 1 and 10 apply only through the no-argument constructor; the all-arguments
     * constructor sets every field from its arguments, including null.
     */
    @ApiModelProperty(value = "页码",example = "1",position = 4)
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页记录数",example = "10",position = 5)
    private Integer pageSize = 10;

    /**
     * This class never computes it from pageIndex and pageSize; by the annotated formula, page 3
     * with size 10 starts at row 20.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex - 1)",example = "1",position = 6,hidden = true)
    private Integer pageStart = 0;

    @ApiModelProperty(value = "是否排除测试机构",example = "true",position = 7,hidden = true)
    private Boolean isExcludeTestingOrg = false;

    @ApiModelProperty(value = "案由代码",example = "OTHERS",position = 8,hidden = true)
    private String disputeTypeCode;

    @ApiModelProperty(value = "测试机构ids",position = 9,hidden = true)
    private List<Long> testOrgIds = new ArrayList<>();

}
