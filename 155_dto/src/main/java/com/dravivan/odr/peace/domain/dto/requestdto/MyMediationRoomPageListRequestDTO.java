/*
 * Paged filter for mediation rooms by creatorType, memberName and roomStatus.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class MyMediationRoomPageListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String creatorType;

    private String memberName;

    private Integer pageIndex;

    private Integer pageSize;

    private String roomStatus;

    /**
     * A String here, while other DTOs in this package hold userId as a Long.
     */
    private String userId;

}
