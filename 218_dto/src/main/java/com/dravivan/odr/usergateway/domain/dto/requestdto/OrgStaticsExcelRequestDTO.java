/*
 * Holds the parameters for an institution statistics Excel export: a date range, institution name,
 * dispute type, query type and role codes. It does not extend PageQuery, so it has no paging
 * fields.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(value = "机构统计请求EXcel1导出参数")
@Data
public class OrgStaticsExcelRequestDTO implements Serializable {
    private static final long serialVersionUID = -3645115064829338273L;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "开始时间", example = "2010-01-01", position = 2)
    private String startTime;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "结束时间", example = "2030-01-01", position = 3)
    private String endTime;

    @ApiModelProperty(value = "机构名字", example = " ", position = 3)
    private String orgName;

    @ApiModelProperty(value = "纠纷类型", example = " ", position = 3)
    private String typeCode;

    /**
     * The example says court or all, with all as the default. Nothing is assigned here, so an
     * absent value stays null.
     */
    @ApiModelProperty(value = "查询类型", example = "court（法院），all（全部）-默认")
    private String queryType;

    @ApiModelProperty(value = "角色编号，区分市领导(MUNICIPAL_LEADER)、区领导(DISTRICT_LEADER)")
    private List<String> roleCodeList;
}
