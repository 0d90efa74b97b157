/*
 * Declares a single demo query contract whose result comes back wrapped in a DubboResult rather
 * than returned bare.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 调解室演示接口
 */
@Valid
public interface MediationMeetingRoomDemoApi {

    /**
     * The concrete ArrayList return type fixes the list class that callers receive.
     */
    DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomListDemo(MediationMeetingRoomListReqDTO mediationRoomListReqDTO);
    
}
