/*
 * Parameters for resending an SMS to a phone number for a business record. Lombok generates the
 * accessors, and the constraints apply once the object is validated.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "重发短信请求参数")
public class SendSMAgainRequestDTO implements Serializable{

    private static final long serialVersionUID = -4982306893166756367L;

    @ApiModelProperty(notes = "手机号", required = true)
    @NotEmpty(message = "手机号不能为空")
    private String mobilePhone;

    @NotNull(message="业务主键不能为空")
    @ApiModelProperty(notes = "业务主键", required = true)
    private Long bizRoomId;

    @ApiModelProperty(notes = "短信类型（SMS_LITIGANT_AGAIN：当事人重发短信，SMS_AGENT_AGAIN：代理人重发短信，SMS_STAFF_AGAIN：工作人员重发短信）", required = true)
    @NotEmpty(message = "短信类型不能为空")
    private String smsType;
}
