/*
 * Serializable Lombok holder for one case meeting result, grouping its ids with a personnel list
 * and chat room details; @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.basic.chat.api.dto.response.RoomInfoForWjfResultDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseMeetingForWjfResultDTO implements Serializable {

    private Long sqId;

    private Long wjfMettingId;

    private List<CaseMeetingPersonnelForWjfResultDTO> caseMeetingPersonnel;

    private RoomInfoForWjfResultDTO roomInfo;
}
