/*
 * Pairs a roomId with a list of RoomMemberListResponseDTO rows, each giving a member's userName
 * and status.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class JiangBeiGetLitigantInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RoomMemberListResponseDTO> list;

    private String roomId;

}
