/*
 * Declares one update to a mediation-room participant, with its outcome returned as the
 * framework's generic APIResult.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomUserRequestDTO;

public interface MediationMeetingUserService {

    APIResult updateMediationRoomUser(UpdateMediationRoomUserRequestDTO requestDTO);

}
