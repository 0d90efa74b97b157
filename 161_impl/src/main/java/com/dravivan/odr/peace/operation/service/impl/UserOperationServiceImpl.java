package com.dravivan.odr.peace.operation.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserInfoRequestDTO;
import com.dravivan.odr.peace.operation.common.enums.ErrorCode;
import com.dravivan.odr.peace.operation.service.UserOperationService;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.StatisticsApi;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class UserOperationServiceImpl implements UserOperationService {

    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;

    @Resource
    private StatisticsApi statisticsApi;

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Override
    public BackstageUserInfoResDTO selectByMobilePhone(UserInfoRequestDTO requestDTO) {
        DubboResult<BackstageUserInfoResDTO> result = backstageUserServiceApi.searchBackstageUserByMobile(requestDTO.getMobilePhone());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * 修改用户姓名（庭审中的人员姓名一并修改），修改人为当前登录用户
     */
    @Override
    public void updateUserName(UserInfoRequestDTO requestDTO) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        Long updateBy = StringUtils.isNumeric(currentUserId) ? Long.valueOf(currentUserId) : null;
        DubboResult result = statisticsApi.updateUserName(requestDTO.getUserId(), requestDTO.getUserName(), updateBy);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public List<MeetingVideoResDTO> getPlayUrlList(MediationRequestDTO requestDTO) {
        DubboResult<ArrayList<MeetingVideoResDTO>> result = mediationMeetingRoomApi.getVideoList(requestDTO.getMediationId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
}
