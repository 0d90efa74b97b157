/*
 * Holds one row of per-user case statistics, serializable and with Lombok-generated getters,
 * setters, equals, hashCode and toString; each field maps by header name to a column when
 * EasyExcel reads or writes the sheet.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 人员派案明细
 */
@Data
public class UserOrgDetailsResDTO implements Serializable {

    /**
     * Fixed rather than computed, so recompiling alone does not change the identity Java
     * serialization checks.
     */
    private static final long serialVersionUID = 339928190360096814L;

    @ExcelProperty(value = "用户id")
    private Long id;

    @ExcelProperty(value = "角色编码")
    private String roleCode;

    @ExcelProperty(value = "人员姓名")
    private String userName;

    @ExcelProperty(value = "手机号")
    private String mobilePhone;

    @ExcelProperty(value = "机构名称")
    private String orgName;

    /**
     * Only these three totals also carry Swagger descriptions.
     */
    @ApiModelProperty(value = "累计庭审案件数")
    @ExcelProperty(value = "累计庭审案件数")
    private Long caseTotal;

    @ApiModelProperty(value = "累计开庭次数")
    @ExcelProperty(value = "累计开庭次数")
    private Long trailTotal;

    @ApiModelProperty(value = "累计庭审时长")
    @ExcelProperty(value = "累计庭审时长")
    private Long trailTimeTotal;

    @ExcelProperty(value = "单价")
    private Double peace;

    @ExcelProperty(value = "优惠比例")
    private Double proportion;

    @ExcelProperty(value = "费用小计(元)")
    private Double freeTotal;
}
