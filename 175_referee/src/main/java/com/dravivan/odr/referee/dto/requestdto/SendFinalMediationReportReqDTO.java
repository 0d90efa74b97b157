/*
 * Names a case by id with creator id and create and update user names; caseId is the only field
 * carrying Swagger notes, beside the model description.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "发送调解终结报告请求参数")
public class SendFinalMediationReportReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    private String createUser;

    private String updateUser;

    private Long createUserId;
}
