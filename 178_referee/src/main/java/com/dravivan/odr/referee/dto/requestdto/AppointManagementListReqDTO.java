/*
 * Holds the filters and paging values a client sends to list visit appointments, with Lombok
 * generating accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 预约管理列表 请求dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointManagementListReqDTO implements Serializable {


    @ApiModelProperty("来访业务 全部为空， TRIAL_BUSINESS:审判业务，EXECUTION_BUSINESS：执行业务，OTHER_BUSINESS：其他业务")
    private String userVisitBusiness;

    @ApiModelProperty("访客姓名")
    private String userName;


    @ApiModelProperty("状态， AUDIT：待审核，CONFIRMED：已确认，REFUSED：已拒绝")
    private String status;

    /**
     * Both visit dates are plain strings, so this class does no format or range check on them.
     */
    @ApiModelProperty(value = "来访开始时间", example = "2022-03-10")
    private String visitStartTime;

    @ApiModelProperty(value = "来访结束时间", example = "2023-01-01")
    private String visitEndTime;

    /**
     * Boxed Integer, so it stays null when the client omits it.
     */
    @ApiModelProperty("页码")
    private Integer pageNum;

    @ApiModelProperty("条数")
    private Integer pageSize;
}
