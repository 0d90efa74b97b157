/*
 * Declares the preview meeting operations that callers can invoke without a cache key: creating a
 * meeting, logging in a mediator or a user, having a user leave a room, and listing meetings.
 */
package com.dravivan.odr.peace.service.demonstration;

import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PreviewCreateMeetingResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

/**
 * Counterpart of DemonstrationService whose methods take no cacheKey. Here userLogin takes nickname
 * and code instead.
 */
public interface PreviewService {
    
    public PreviewCreateMeetingResponseDTO createMeeting();
    
    public LoginInfoResDTO mediatorLogin();
    
    /**
     * Unlike mediatorLogin, this login receives caller-supplied input, the nickname and code.
     */
    public PreviewUserLoginInfoDTO userLogin(String nickname, String code);

    /**
     * The room and user are both passed as string ids.
     */
    public void userLeaveMeeting(String roomId, String userId);
    
    public ArrayList<MyVideoMeetingPageListResponseDTO> meetingList();
}
