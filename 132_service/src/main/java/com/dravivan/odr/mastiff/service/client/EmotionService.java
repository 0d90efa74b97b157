/*
 * Contract for per-meeting emotion results and for a join-user pass over case meeting lists.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingEmotionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;

import java.util.ArrayList;
import java.util.List;

public interface EmotionService {
	
	/**
	 * Declares a concrete ArrayList return, so callers may rely on that type rather than a plain
	 * List.
	 */
	ArrayList<MeetingEmotionResponseDTO> meetingEmotion(MeetingEmotionRequestDTO emotion);

	List<CaseMeetingListResDTO> getJoinUser(List<CaseMeetingListResDTO> result);
	
}
