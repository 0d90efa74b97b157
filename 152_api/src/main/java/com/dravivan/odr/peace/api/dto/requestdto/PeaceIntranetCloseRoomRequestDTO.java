/*
 * Carries a room id plus the acting user's id and name; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.peace.api.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class PeaceIntranetCloseRoomRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizRoomId;

    private Long userId;

    private String userName;

}
