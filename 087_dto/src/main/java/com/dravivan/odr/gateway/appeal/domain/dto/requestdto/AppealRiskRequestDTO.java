/*
 * Carries the filters for a paged appeal-risk list: keyword, status, risk tag, two date ranges and
 * area code, on top of PageQuery state. Every value is a plain string and is not checked here.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated equals and hashCode ignore inherited PageQuery fields, and the all-args
 * constructor follows field declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "获取诉求风险列表请求参数")
public class AppealRiskRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(notes = "关键字", example = "END")
    private String keyWord;

    @ApiModelProperty(notes = "状态（未办结：NOT_END 办结：END）", example = "END")
    private String appealStatus;

    @ApiModelProperty(notes = "风险标签", example = "LONG_OUTSTANDING")
    private String riskType;

    /**
     * Each range bound is separate text like 2023-03-20, so one end may be set alone.
     */
    @ApiModelProperty(notes = "登记开始时间", example = "2023-03-20")
    private String registerStartTime;

    @ApiModelProperty(notes = "登记结束时间", example = "2023-03-20")
    private String registerEndTime;

    @ApiModelProperty(notes = "标签刷新开始日期", example = "2023-03-20")
    private String tagRefreshStartTime;

    @ApiModelProperty(notes = "标签刷新结束日期", example = "2023-03-20")
    private String tagRefreshEndTime;

    @ApiModelProperty(notes = "区域code", example = "321300000000")
    private String areaCode;
}
