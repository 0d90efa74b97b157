/*
 * One person entry for UpdateMediationRoomPersonRequestDTO: personId, userId, agentId and
 * agentPersonId as nullable Longs, plus a userType string.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class UpdateLitigantTypeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long agentId;

    private Long agentPersonId;

    private Long personId;

    private Long userId;

    private String userType;

}
