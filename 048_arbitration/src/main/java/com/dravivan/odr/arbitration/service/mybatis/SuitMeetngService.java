/*
 * Declares one lookup that returns a suit's meeting videos as response DTOs for the given request
 * filter.
 */
package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitMeetingVideoRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitMeetingVideoResponseDTO;

import java.util.List;

/**
 * 案件会议视频Service
 *
 */
public interface SuitMeetngService {
  List<SuitMeetingVideoResponseDTO> suitMeetingVideoList(SuitMeetingVideoRequestDTO dto);
}
