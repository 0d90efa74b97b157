/*
 * Carries the back-office filters and paging values for listing visitor appointments; no field has
 * a validation constraint, so any may be null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("访客预约系统后台管理预约管理请求参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointManagementListReqDTO implements Serializable {

    private static final long serialVersionUID = 3198525120739479034L;
    //TRIAL_BUSINESS:审判业务，EXECUTION_BUSINESS：执行业务，OTHER_BUSINESS：其他业务
    @ApiModelProperty(value = "来访业务 全部为空， TRIAL_BUSINESS:审判业务，EXECUTION_BUSINESS：执行业务，OTHER_BUSINESS：其他业务")
    private List<String> userVisitBusiness;

    @ApiModelProperty(value = "访客姓名")
    private String userName;

    //AUDIT：待审核，CONFIRMED：已确认，REFUSED：已拒绝
    @ApiModelProperty(value = "状态 全部为空， AUDIT：待审核，CONFIRMED：已确认，REFUSED：已拒绝")
    private String status;

    /**
     * 来访开始时间
     */
    @ApiModelProperty(value = "来访开始时间", example = "2022-03-10")
    private String visitStartTime;

    /**
     * 来访结束时间
     */
    @ApiModelProperty(value = "来访结束时间", example = "2023-01-01")
    private String visitEndTime;

    /**
     * No defaults are set, so pageNum and pageSize stay null unless the caller sends them.
     */
    private Integer pageNum;
    private Integer pageSize;


}
