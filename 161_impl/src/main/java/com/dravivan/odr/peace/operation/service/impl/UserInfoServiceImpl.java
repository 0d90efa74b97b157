package com.dravivan.odr.peace.operation.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.RestPassWordRequestDTO;
import com.dravivan.odr.peace.operation.common.enums.ErrorCode;
import com.dravivan.odr.peace.operation.service.UserInfoService;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UserInfoServiceImpl implements UserInfoService {

    @Resource
    private UserServiceApi userServiceApi;

    /** 重置后的初始密码（配置项） */
    @Value("${operation.resetPassword}")
    private String resetPassword;

    /**
     * 将工作人员的密码重置为初始密码
     */
    @Override
    public void resetUserPassword(RestPassWordRequestDTO requestDTO) {
        CommonUserResetPasswordReqDTO reqDTO = new CommonUserResetPasswordReqDTO();
        reqDTO.setMobilePhone(requestDTO.getMobilePhone());
        reqDTO.setPassword(resetPassword);
        reqDTO.setPersonTypeEnum(PersonTypeEnum.STAFF);
        DubboResult result = userServiceApi.resetUserPassword(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }
}
