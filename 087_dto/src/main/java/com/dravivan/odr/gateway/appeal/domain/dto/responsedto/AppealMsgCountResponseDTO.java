/*
 * Carries the workbench message counts, one map for all messages and one for the unhandled ones.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * @Description: 工作台消息数量返回参数
 **/
@Data
@ApiModel(description = "工作台消息数量返回参数")
public class AppealMsgCountResponseDTO implements Serializable {

    private static final long serialVersionUID = 7647164958519800546L;

    /**
     * Raw Map, so neither key nor value types are checked when it is set or serialized.
     */
    @ApiModelProperty(notes = "各类型数量")
    private Map everyCount;

    @ApiModelProperty(notes = "各类型未处理数量")
    private Map everyUnhandledCount;
}
