/*
 * Holds the same filters as the list query, without role type or paging, for counting case-detail
 * view applications.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查看案件详情申请入参查看
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ViewCaseDetailCountRequestDTO implements Serializable {

    private static final long serialVersionUID = 103036L;

    @ApiModelProperty(value = "调解员ID")
    private Long mediatorID;

    /**
     * Must be present for validation to pass; 1 pending, 2 reviewed, 3 all, not range-checked
     * here.
     */
    @NotNull(message = "申请状态不能为空")
    @ApiModelProperty(value = "申请状态: 1-待审核, 2-已审核, 3-全部", notes = "申请状态: 1-待审核, 2-已审核, 3-全部")
    private Integer applyStatus;

    @ApiModelProperty(value = "案件来源", notes = "案件来源。本平台录入； 第三方平台导入。网上立案系统导入，律师平台导入")
    private String origin;

    @ApiModelProperty(value = "搜索关键字", notes = "宗卷编号或者申请人姓名")
    private String keyword;
}
