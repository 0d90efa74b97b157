/*
 * One member row with a userName and a status string; JiangBeiGetLitigantInfoResponseDTO lists
 * these.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class RoomMemberListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private String userName;

}
