/*
 * Swagger-documented request whose only field is the case personnel id; the annotations shape
 * generated API docs and do not validate input.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "案件人员修改请求参数")
public class LawCasePersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件人员id")
    private Long id;
}
