/*
 * Carries one row of a case list: the case or case-space id and name, the booked hearing time and
 * session, the status and source, and whether the case's people may be edited.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CaseListResponseDTO implements Serializable {

    @ApiModelProperty("案件/案件空间id")
    private Long bizRoomId;

    @ApiModelProperty("案件/案件空间名称")
    private String name;

    @ApiModelProperty("庭审预约时间")
    private String orderTime;

    @ApiModelProperty("庭审庭次")
    private String scheduleId;

    @ApiModelProperty("案件状态")
    private String caseStatus;

    @ApiModelProperty("案件来源")
    private String caseSource;

    @ApiModelProperty("是否可修改人员")
    private Boolean canUpdateUser;

}
