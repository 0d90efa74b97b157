/*
 * Holds the hearing or case-space id and a room id for a hearing query, with Lombok-generated
 * accessors and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 庭审
 */
@ApiModel(description = "庭审查询")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationRequestDTO  implements Serializable {
    /**
     * Keep this value fixed; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4203399081724140651L;

    @ApiModelProperty("庭审/案件空间id")
    private Long mediationId;
    /**
     * 房间id
     */
    @ApiModelProperty("房间id")
    private String roomId;
}
