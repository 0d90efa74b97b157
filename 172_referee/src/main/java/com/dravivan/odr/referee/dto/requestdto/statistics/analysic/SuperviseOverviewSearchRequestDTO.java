/*
 * Carries the date window and the hidden waiting-to-assign status list for a supervision overview
 * query, with no paging or organization filter; Lombok supplies accessors, equality and both
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.statistics.analysic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "监督统计概况查询参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SuperviseOverviewSearchRequestDTO implements Serializable{

    private static final long serialVersionUID = -3380538138454155973L;

    @ApiModelProperty(value = "统计时间-左边界",example = "2020-10-15",position = 0)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间-右边界",example = "2020-10-23",position = 1)
    private String statTimeMarginRight;

    /**
     * It is null unless set; the example shows the expected form, a list of case status codes.
     */
    @ApiModelProperty(value = "待分配案件状态列表",example = "['APPLY_SUBMIT', 'WAIT_CASE_ACCEPTANCE']",position = 2,hidden = true)
    private List<String> waitAssignCaseStatusList;
}
