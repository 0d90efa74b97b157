/*
 * Wraps two remote APIs. The room API handles the mediator check, the room's user list and its
 * mediator, and the meeting-room API serves the id-based user-info overload. checkIsMediator and
 * the DTO overload check the success flag and return whatever data came back. The list and
 * mediator lookups keep data only from a successful call, then assert it is not null with one
 * shared message. Every check here uses SOURCE_NOT_FOUND.
 */
package com.dravivan.odr.arbitration.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.arbitration.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className: MediationRoomDubboServiceImpl
 * @description: 调解室服务
 **/
@Service
public class MediationRoomDubboServiceImpl implements MediationRoomDubboService {

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Override
    public Boolean checkIsMediator(Long mediationRoomId, Long userId) {

        // The Boolean comes straight from the remote data and is not given a default, so it can be
        // null even on a successful call.
        DubboResult<Boolean> result = mediationRoomApi.checkIsMediator(mediationRoomId, userId);
        AssertUtils.assertTrue(
                (result != null) && result.isSuccess(),
                DubboResultCodeEnums.SOURCE_NOT_FOUND,
                result.getMessage()
        );
        return result.getData();
    }

    @Override
    public ArrayList<MediationRoomUserInfoResDTO> getMediationRoomUserInfoList(Long mediationRoomId) {
        // This starts as null so that a failed call and a successful call with no data both end in
        // the same not-null assertion below.
        ArrayList<MediationRoomUserInfoResDTO> result = null;
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubboResult =
                mediationRoomApi.getMediationRoomUserInfoList(mediationRoomId);
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        // Only null is rejected here, so an empty user list passes.
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调解室用户未找到");
        return result;
    }

    @Override
    public MediationRoomPersonResDTO getMediationRoomMediator(Long mediationRoomId) {
        MediationRoomPersonResDTO result = null;
        // This follows the list lookup's pattern: the not-null check covers both a failed call and
        // absent data, and it reuses the same message.
        DubboResult<MediationRoomPersonResDTO> dubboResult = mediationRoomApi.getMediationRoomMediator(mediationRoomId);
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调解室用户未找到");
        return result;
    }

    @Override
    public MediationMeetingRoomUserInfoResDTO getMediationRoomUserInfoList(CommonIdRequestDTO commonIdRequestDTO) {
        // Only the request's id is passed on to the meeting-room API.
        DubboResult<MediationMeetingRoomUserInfoResDTO> result =
                mediationMeetingRoomApi.getMediationRoomUserInfoList(commonIdRequestDTO.getId());
        AssertUtils.assertTrue(
                result.isSuccess(),
                DubboResultCodeEnums.SOURCE_NOT_FOUND,
                result.getMessage()
        );
        // The data is returned without a null check, so a successful empty result reaches the
        // caller as null.
        return result.getData();
    }

}
