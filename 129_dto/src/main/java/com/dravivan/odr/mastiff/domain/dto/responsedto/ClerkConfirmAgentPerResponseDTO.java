/*
 * Carries an agent's identity for a document-confirmation status response: id, type and name.
 * Lombok generates the accessors, equals/hashCode, and both the no-arg and all-fields
 * constructors, with fields in declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "文书确认状态响应（代理人）")
public class ClerkConfirmAgentPerResponseDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;

    @ApiModelProperty(notes = "代理人ID", example = "10010")
    private Long agentId;

    /**
     * The example shows a constant-style code string, but nothing here restricts the value.
     */
    @ApiModelProperty(notes = "代理人类型", example = "PRIVILEGE_AGENT")
    private String agentType;

    @ApiModelProperty(notes = "代理人姓名", example = "张三代理人")
    private String agentName;

}
