/*
 * Serializable Lombok data holder that pairs a meeting's sqId and wjfMettingId with its personnel
 * entries and chat room info, with accessors, equals, hashCode and toString generated.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.basic.chat.api.dto.RoomInfoForSqResultDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CaseMeetingForSqResultDTO implements Serializable {

    private Long sqId;

    private Long wjfMettingId;

    private List<CaseMeetingPersonnelForSqResultDTO> caseMeetingPersonnel;

    private RoomInfoForSqResultDTO roomInfo;

}
