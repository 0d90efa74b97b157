package com.dravivan.odr.peace.operation.service;

import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserInfoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import java.util.List;

/**
 * 运营：用户信息操作
 */
public interface UserOperationService {

    /** 按手机号查询用户 */
    BackstageUserInfoResDTO selectByMobilePhone(UserInfoRequestDTO requestDTO);

    /** 修改用户姓名 */
    void updateUserName(UserInfoRequestDTO requestDTO);

    /** 庭审录像播放地址 */
    List<MeetingVideoResDTO> getPlayUrlList(MediationRequestDTO requestDTO);
}
