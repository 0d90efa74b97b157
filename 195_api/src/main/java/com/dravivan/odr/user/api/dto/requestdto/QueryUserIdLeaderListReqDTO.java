/*
 * Serializable request body for looking up duty schedule entries by user id, with the
 * organisation, schedule type and two duty dates held as plain strings.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("通过用户id查询排班列表请求参数")
public class QueryUserIdLeaderListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * userId and orgId are public, so they can be set directly as well as through the Lombok
     * setters.
     */
    public Long userId;

    @ApiModelProperty("机构id")
    public Long orgId;

    @ApiModelProperty("类型(领导和日常)")
    private String scheduleType;

    @ApiModelProperty("值班日期")
    private String dutyDate;

    @ApiModelProperty("最后值班日期")
    private String lastDutyDate;

}
