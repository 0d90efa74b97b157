/*
 * Returns an intelligent consultation result: the session record id, the dispute type code and the
 * dispute content, all as strings.
 */
package com.dravivan.odr.panda.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 智能咨询返回的数据
 */
@ApiModel(value = "智能咨询返回的数据", description = "智能咨询返回的数据")
@Data
public class RobotMsgResponseDTO implements Serializable {

    private static final long serialVersionUID = -1126236934198831712L;

    @ApiModelProperty(notes = "智能咨询记录ID", example = "1009353333825142784")
    private String autoSessionId; //智能咨询ID

    @ApiModelProperty(notes = "纠纷类型Code", example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT")
    private String disputeType; //纠纷类型code

    @ApiModelProperty(notes = "纠纷内容", example = "租房合同没到期算违约吗")
    private String disputeContent; //纠纷内容

}
