/*
 * Request payload describing an agent: person and agent ids, name, type, sex, phone and ID card
 * number. The only constraints are @Size limits on the four string fields, and since @Size accepts
 * null, every field may be left empty; an over-long string fails with the message resolved from
 * the parameter.too.long key.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 代理人信息请求实体类
 */
@Data
@ApiModel(value = "代理人信息请求实体类", description = "代理人信息请求实体类")
public class AgentInfoRequestDTO implements Serializable {
    private static final long serialVersionUID = -7951580164740289937L;

    @ApiModelProperty(notes = "人员id", example = "6666")
    private Long agentPersonId;

    @ApiModelProperty(notes = "代理人id", example = "200238")
    private Long agentId;

    @ApiModelProperty(notes = "代理人姓名", example = "张三")
    @Size(max = 255, message = "{parameter.too.long}")
    private String agentName;

    @ApiModelProperty(notes = "代理人类型（GENERAL_AGENT：一般代理人，PRIVILEGE_AGENT：特权代理人）", example = "GENERAL_AGENT")
    private AgentTypeEnum agentType;

    @ApiModelProperty(notes = "代理人性别", example = "男")
    @Size(max = 100, message = "{parameter.too.long}")
    private String agentSex;

    @ApiModelProperty(notes = "代理人联系电话", example = "13900000000")
    @Size(max = 20, message = "{parameter.too.long}")
    private String agentPhone;

    /**
     * The limit counts string length, so the 17-character example passes the 20-character cap.
     */
    @ApiModelProperty(notes = "代理人身份证号", example = "00000019900101000")
    @Size(max = 20, message = "{parameter.too.long}")
    private String agentIdCard;
}
