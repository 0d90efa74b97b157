/*
 * Carries the filter and paging input for an allowance overview query, with Lombok generating
 * accessors, equality, toString and both constructors. The paging fields are hidden from the
 * Swagger model and default to the first page of ten rows.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel("津贴概览查询入参")
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AllowanceOverviewReqDTO implements Serializable {

    private static final long serialVersionUID = 8501529437533112462L;

    @ApiModelProperty(value = "页码",example = "1",position = 0,hidden = true)
    private int pageIndex = 1;

    @ApiModelProperty(value = "单页记录数",example = "10",position = 1,hidden = true)
    private int pageSize = 10;

    /**
     * Stored as given and not derived from the other two paging fields in this class, so page 3
     * with size 10 needs 20 set explicitly.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)",example = "0",position = 2,hidden = true)
    private int pageStart = 0;

    @ApiModelProperty(value = "工作人员姓名",example = "",position = 3)
    private String staffName;

    /**
     * Both bounds are plain strings in year-month-day form and are neither parsed nor checked
     * here.
     */
    @ApiModelProperty(value = "统计时间左边界",example = "2020-01-30",position = 4)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间右边界",example = "2021-01-30",position = 5)
    private String statTimeMarginRight;

    @ApiModelProperty(value = "机构名称",example = "测试机构",position = 6,hidden = true)
    private String searchContent;

}
