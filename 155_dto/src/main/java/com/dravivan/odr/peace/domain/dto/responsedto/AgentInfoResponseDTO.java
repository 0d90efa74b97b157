/*
 * Agent details with ids, name, phone, sex, idCard and agentType as Strings;
 * ProtocolPersonResponseDTO nests one of these as its agent.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class AgentInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long agentId;

    private String agentIdCard;

    private String agentName;

    private Long agentPersonId;

    private String agentPhone;

    private String agentSex;

    private String agentType;

}
