/*
 * Returns push-to-implement details to the client: a status code with its display name, the
 * reported reason, and whether the caller gets the push button.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "督促执行返回参数")
public class WritPushImplementDetailResDTO implements Serializable {

    @ApiModelProperty(value = "督促状态")
    private String rulingStatus;

    @ApiModelProperty(value = "督促状态名称")
    private String rulingStatusName;

    @ApiModelProperty(value = "上报原因")
    private String reportReason;

    /**
     * A boxed Boolean, so null can arrive and differs from false.
     */
    @ApiModelProperty(notes = "督促执行按钮，true为有该按钮权限")
    private Boolean isPushImplementFlag;
}
