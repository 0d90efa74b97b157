/*
 * Request body for saving leader or day-to-day duty schedules for one organisation over several
 * dates. Lombok @Data generates the accessors, and Bean Validation rejects a null orgId.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
@ApiModel("保存领导排班参数")
public class SaveLeaderScheduleReqDTO implements Serializable {


    @ApiModelProperty("批id")
    private Long batchId;

    @ApiModelProperty("机构id")
    @NotNull(message = "机构id不能为空")
    private Long orgId;

    /**
     * hidden = true keeps orgName and orgAreaCode out of the generated API docs, but the fields
     * remain ordinary properties.
     */
    @ApiModelProperty(value = "机构名称",hidden = true)
    private String orgName;

    @ApiModelProperty(value = "机构地址code",hidden = true)
    private String orgAreaCode;

    /**
     * One request can carry several dates, and nothing here rejects a null or empty list.
     */
    @ApiModelProperty("值班日期")
    private List<String> dutyDates;

    @ApiModelProperty("姓名")
    private String userName;

    @ApiModelProperty("职务")
    private String post;

    @ApiModelProperty("类型(领导和日常)LEAD(\"领导\"), DAY(\"日常\")")
    private String scheduleType;

    /**
     * This userId is a String, unlike the Long userId in the query DTO.
     */
    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("类型(日常)RESIDENT(常驻), WHEEL_PARK(轮驻), ACCOMPANY(随驻)")
    private String dayType;
}
