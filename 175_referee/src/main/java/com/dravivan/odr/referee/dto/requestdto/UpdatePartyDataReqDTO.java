/*
 * Wraps a single CaseProtocolPersonnelReqDTO with a user id and user name; Swagger annotations
 * document the model and each of its three fields, and Lombok equality compares the nested object
 * through its own equals.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "更新当事人信息请求参数")
public class UpdatePartyDataReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "当事人信息")
    private CaseProtocolPersonnelReqDTO caseProtocolPersonnelReqDTO;

    @ApiModelProperty(notes = "操作人id")
    private Long userId;

    @ApiModelProperty(notes = "操作人姓名")
    private String userName;
}
