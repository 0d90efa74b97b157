/*
 * Carries the query parameters for a filing-progress lookup. Lombok @Data generates the accessors,
 * and Bean Validation enforces the @NotNull checks once the object is validated. Only lawCaseId,
 * type and postion are required. The credentials and filter fields may be null.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class QueryFilingProgressRequest implements Serializable {

    private static final long serialVersionUID = -8381083463843208500L;

    @NotNull(message = "案件id为空")
    @ApiModelProperty(value = "案件id", notes = "案件id", required = true)
    private Long lawCaseId;

    @NotNull(message = "type为空")
    @ApiModelProperty(value = "查询类型", notes = "查询类型", required = true)
    private Integer type;

    @ApiModelProperty(value = "账号", notes = "账号", required = false)
    private String account;

    @ApiModelProperty(value = "密码", notes = "密码", required = false)
    private String passwd;

    @ApiModelProperty(value = "受理法院", notes = "受理法院", required = false)
    private String slfy;

    @ApiModelProperty(value = "案件类型", notes = "案件类型", required = false)
    private String ajlx;

    @ApiModelProperty(value = "状态", notes = "状态", required = false)
    private String zt;

    @ApiModelProperty(value = "当事人", notes = "当事人", required = false)
    private String dsr;

    /**
     * Held as a plain String, so the YYYYMMDD format described for sqrq1 and sqrq2 is not checked
     * here. A value such as "2024-1-1" still passes validation.
     */
    @ApiModelProperty(value = "开始日期格式YYYYMMDD", notes = "开始日期格式YYYYMMDD", required = false)
    private String sqrq1;

    @ApiModelProperty(value = "结束日期格式YYYYMMDD", notes = "结束日期格式YYYYMMDD", required = false)
    private String sqrq2;

    /**
     * Required, whereas pagerows is optional and has no default in this class.
     */
    @NotNull(message = "分页码为空")
    @ApiModelProperty(value = "分页码", notes = "分页码", required = true)
    private Integer postion;

    @ApiModelProperty(value = "每页返回记录数", notes = "每页返回记录数", required = false)
    private Integer pagerows;
}
