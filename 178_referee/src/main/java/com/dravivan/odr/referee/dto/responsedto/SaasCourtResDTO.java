/*
 * Holds one court's summary for API responses and for EasyExcel export, where each @ExcelProperty
 * index sets the column position and header. Fields without @ExcelProperty, the id and numeric
 * status, appear only in the API model.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaasCourtResDTO  implements Serializable {

    /**
     * 法庭Id
     */
    @ApiModelProperty(value = "法庭id")
    private Long id;

    /**
     * 法庭名称
     */
    @ApiModelProperty(value = "法庭名称")
    @ExcelProperty(value = "法庭名称", index = 1)
    private String ftmc;

    /**
     * 法院名称
     */
    @ApiModelProperty(value = "法院名称")
    @ExcelProperty(value = "所属法院", index = 2)
    private String fymc;

    /**
     * 法庭创建时间
     */
    @ApiModelProperty(value = "法庭创建时间")
    @ExcelProperty(value = "创建日期", index = 3)
    private String createTime;

    /**
     * 是否停用：0 启用 1 停用
     */
    @ApiModelProperty(value = "是否停用：0 启用 1 停用")
    private Integer status;

    /**
     * 法庭状态
     */
    @ExcelProperty(value = "状态", index = 4)
    private String statusName;

    /**
     * 使用人次
     */
    @ApiModelProperty(value = "使用人次")
    @ExcelProperty(value = "使用人次", index = 5)
    private Integer rys;

    /**
     * 在线庭审数
     */
    @ApiModelProperty(value = "在线庭审数")
    @ExcelProperty(value = "庭审次数", index = 7)
    private Integer tss;

    /**
     * 庭审案件数
     */
    @ApiModelProperty(value = "庭审案件数")
    @ExcelProperty(value = "庭审案件数", index = 6)
    private Integer ajs;

    /**
     * 庭审时长
     */
    @ApiModelProperty(value = "庭审时长")
    @ExcelProperty(value = "庭审时长（分钟）", index = 8)
    private Integer fzs;
}
