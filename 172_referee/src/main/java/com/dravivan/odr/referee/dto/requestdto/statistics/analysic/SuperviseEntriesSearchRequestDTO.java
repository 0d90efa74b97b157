/*
 * Carries the filters and paging settings for a paged supervision statistics query: a date window
 * held as strings, dispute type and organization, plus hidden fields for the row offset and the
 * case statuses treated as waiting for assignment. Lombok supplies accessors, equality and both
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
public class SuperviseEntriesSearchRequestDTO implements Serializable{

    private static final long serialVersionUID = -3380538138454155973L;

    @ApiModelProperty(value = "统计时间-左边界",example = "2020-10-15",position = 0)
    private String statTimeMarginLeft;

    @ApiModelProperty(value = "统计时间-右边界",example = "2020-10-23",position = 1)
    private String statTimeMarginRight;

    @ApiModelProperty(value = "案由（纠纷类型）",example = "OTHER_DISPUTES",position = 2)
    private String disputeTypeCode;

    @ApiModelProperty(value = "机构ID",example = "2",position = 3)
    private Long orgId;

    @ApiModelProperty(value = "页码",example = "1",position = 4)
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页记录数",example = "10",position = 5)
    private Integer pageSize = 10;

    /**
     * It stays 0 until set, because nothing here recomputes it from pageIndex and pageSize; by the
     * annotated formula, page 2 of size 10 would start at 10.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)",example = "0",position = 6,hidden = true)
    private Integer pageStart = 0;

    /**
     * It has no initializer, so it is null unless set.
     */
    @ApiModelProperty(value = "待分配案件状态列表",example = "['APPLY_SUBMIT', 'WAIT_CASE_ACCEPTANCE']",position = 7,hidden = true)
    private List<String> waitAssignCaseStatusList;
}
