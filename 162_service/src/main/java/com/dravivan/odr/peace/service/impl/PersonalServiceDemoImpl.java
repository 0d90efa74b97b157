package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.MyMediationRoomPageListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyMediationRoomPageListResponseDTO;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.PersonalServiceDemo;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 演示：按身份证号找到当事人，返回其调解室列表
 */
@Service
public class PersonalServiceDemoImpl implements PersonalServiceDemo {

    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private PersonalService personalService;

    @Override
    public List<MyMediationRoomPageListResponseDTO> getMyMediationRoomPageList(MyMediationRoomPageListRequestDTO requestDTO,
                                                                               String unit, String citizenId) {
        DubboResult<CommonUserSearchResDTO> user = userServiceSecondApi.searchUserByIdCard(citizenId, PersonTypeEnum.COMMON);
        AssertUtils.assertTrue(user.isSuccess() && user.getData() != null, ErrorCode.USER_NOT_EXISTS,
                ErrorCode.USER_NOT_EXISTS.desc());
        return personalService.getMyMediationRoomPageList(requestDTO, String.valueOf(user.getData().getUserId()), null);
    }
}
