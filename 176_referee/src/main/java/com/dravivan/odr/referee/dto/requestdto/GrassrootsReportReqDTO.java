/*
 * Filter for a grassroots report by organization, users, dispute type and date range, with Swagger
 * notes documenting each field.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GrassrootsReportReqDTO implements Serializable {

    private static final long serialVersionUID = 4501457651656133023L;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(notes = "用户id")
    private List<Long> userIds;

    @ApiModelProperty(notes = "纠纷类型代码")
    private String disputeTypeCode;
    
    /**
     * Both dates are plain strings, so nothing here checks the yyyy-MM-dd format or that the begin
     * date comes before the end date.
     */
    @ApiModelProperty(notes = "开始时间, yyyy-MM-dd")
    private String beginTime;

    @ApiModelProperty(notes = "结束时间, yyyy-MM-dd")
    private String endTime;

    @ApiModelProperty(notes = "法院代码，前端不传")
    private Long courtCode;
    

}
