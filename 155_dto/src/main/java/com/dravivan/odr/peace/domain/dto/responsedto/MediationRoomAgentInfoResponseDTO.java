package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class MediationRoomAgentInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
