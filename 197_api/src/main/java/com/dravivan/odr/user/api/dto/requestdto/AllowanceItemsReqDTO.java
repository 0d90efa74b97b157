/*
 * Request body for fetching a paged list of mediation allowance items, filtered by organization,
 * user, search text and a statistics date range given as plain strings. Swagger annotations
 * describe each field in the API docs, and @NotNull marks orgId and userId as required once bean
 * validation runs.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 获取调解津贴详细项目列表入参请求DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "津贴明细项查询入参")
public class AllowanceItemsReqDTO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across compatible changes.
     * pageIndex defaults to 1 and pageSize to 10. Nothing in this class derives pageStart from
     * them: under its documented formula, page 3 with size 10 gives 10 × (3 − 1) = 20. pageStart
     * and staffName are hidden from the docs.
     */
    private static final long serialVersionUID = -6479735465681890633L;

    /**
     * 页码
     */
    @ApiModelProperty(value = "页码", position = 0, example = "1")
    private int pageIndex = 1;
    /**
     * 单页记录数
     */
    @ApiModelProperty(value = "单页记录数", position = 1, example = "10")
    private int pageSize = 10;
    /**
     * pageSize * (pageIndex -1)
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)", position = 2, example = "0", hidden = true)
    private int pageStart = 0;
    /**
     * 机构ID
     */
    @NotNull
    @ApiModelProperty(value = "机构ID", position = 3, example = "88906")
    private Long orgId;
    /**
     * 用户ID
     */
    @NotNull
    @ApiModelProperty(value = "用户ID", position = 4, example = "203413")
    private Long userId;
    /**
     * 搜索内容
     */
    @ApiModelProperty(value = "搜索内容", position = 5, example = "")
    private String searchContent;
    /**
     * 统计时间左边界
     */
    @ApiModelProperty(value = "统计时间左边界", position = 6, example = "2020-01-30")
    private String statTimeMarginLeft;
    /**
     * 统计时间右边界
     */
    @ApiModelProperty(value = "统计时间右边界", position = 7, example = "2021-01-30")
    private String statTimeMarginRight;
    /**
     * 人员姓名
     */
    @ApiModelProperty(value = "", position = 8, example = "zs", hidden = true)
    private String staffName;


}
