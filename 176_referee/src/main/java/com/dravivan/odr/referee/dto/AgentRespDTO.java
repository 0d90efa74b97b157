/*
 * Serializable response bean describing one agent. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and Swagger annotations document each field for the API docs.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "代理人信息")
@Data
public class AgentRespDTO implements Serializable {

    private static final long serialVersionUID = -2948573242009017637L;

    /**
     * id is the agent table's own key, while agentId holds the agent's user id, so the two are
     * separate values.
     */
    @ApiModelProperty(notes = "代理人表主键")
    private Long id;

    @ApiModelProperty(notes = "代理人userId")
    private Long agentId;

    @ApiModelProperty(notes = "代理人手机")
    private String agentPhone;

    @ApiModelProperty(notes = "代理人姓名")
    private String agentName;

    @ApiModelProperty(notes = "代理人身份证")
    private String agentIdCard;

    @ApiModelProperty(notes = "下载签名标识")
    private String agentDownloadSign;

}
