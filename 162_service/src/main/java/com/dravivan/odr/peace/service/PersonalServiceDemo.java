/*
 * Declares one lookup that takes a page request DTO plus unit and citizen id strings and returns a
 * list of mediation-room response DTOs.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.MyMediationRoomPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyMediationRoomPageListResponseDTO;

import java.util.List;

public interface PersonalServiceDemo {

  /**
   * 我的调解室列表
   */
  List<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageList(MyMediationRoomPageListRequestDTO requestDTO, String unit, String citizenId);
}
