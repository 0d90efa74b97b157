/*
 * Combines a mediation status, a name and a parent id with a nested RedisMediationRoomInfoDTO, all
 * with Lombok accessors.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class LoginMediationRoomInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mediationStatus;

    private RedisMediationRoomInfoDTO redisMediationRoomInfo;

    private String name;

    private Long parentId;

}
