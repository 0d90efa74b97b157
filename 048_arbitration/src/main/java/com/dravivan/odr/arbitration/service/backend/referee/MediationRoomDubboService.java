package com.dravivan.odr.arbitration.service.backend.referee;

import com.dravivan.odr.arbitration.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

/**
 * @className: MediationRoomDubboService
 * @description: 调解室服务
 **/
public interface MediationRoomDubboService {

    /**
     * 判断此用户是否是调解员
     *
     * @param mediationRoomId 调解室id
     * @param userId          用户id
     * @return flag
     */
    Boolean checkIsMediator(Long mediationRoomId, Long userId);

    /**
     * 获取调解室用户信息列表
     *
     * @param mediationRoomId 调解室id
     * @return 用户信息列表
     */
    ArrayList<MediationRoomUserInfoResDTO> getMediationRoomUserInfoList(Long mediationRoomId);

    /**
     * 获取调解室的调解员
     *
     * @param mediationRoomId 调解室id
     * @return 调解员信息
     */
    MediationRoomPersonResDTO getMediationRoomMediator(Long mediationRoomId);

    /**
     * 获取调解人员
     *
     * @param commonIdRequestDTO 调解室id
     * @return 调解人员信息
     */
    MediationMeetingRoomUserInfoResDTO getMediationRoomUserInfoList(CommonIdRequestDTO commonIdRequestDTO);

}
