/*
 * Describes one litigant or agent: identity fields, an order number, an auth status integer and
 * two enum-typed roles from other modules.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import com.dravivan.odr.peace.common.enums.AgentTypeEnum;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class LitigantAgentInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Enum-typed here, whereas AgentInfoResponseDTO and MediationRoomAgentInfoResponseDTO hold
     * agentType as a String, so moving values between them needs a conversion.
     */
    private AgentTypeEnum agentType;

    private Integer authStatus;

    private String idCard;

    private MeetingUserTypeEnum meetingUserType;

    private String mobilePhone;

    private Long userId;

    private String userName;

    private Integer userOrder;

    private String userTempId;

}
