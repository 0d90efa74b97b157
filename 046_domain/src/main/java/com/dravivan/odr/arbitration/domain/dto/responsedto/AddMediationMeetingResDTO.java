/*
 * Carries the result of adding a mediation meeting back to the caller: a numeric record id and a
 * string room id. Lombok generates accessors, equals, hashCode and toString, and Swagger
 * annotations document both fields.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 添加会议
 */
@Data
@NoArgsConstructor
@ApiModel(description = "返回结果")
public class AddMediationMeetingResDTO implements Serializable {
   
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes ="会议id",example="1")
    private Long mediationRoomId;
    
    @ApiModelProperty(notes ="房间id",example="1")
    private String roomId;
    
    
    /**
     * Fills both fields in one call, while the no-argument constructor stays available for code
     * that builds an empty instance and sets fields later.
     */
    public AddMediationMeetingResDTO(Long mediationRoomId, String roomId) {
        this.mediationRoomId = mediationRoomId;
        this.roomId = roomId;
    }
    
}
