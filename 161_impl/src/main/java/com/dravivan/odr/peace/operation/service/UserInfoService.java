package com.dravivan.odr.peace.operation.service;

import com.dravivan.odr.peace.domain.dto.requestdto.RestPassWordRequestDTO;

/**
 * 运营：用户
 */
public interface UserInfoService {

    /** 重置用户密码 */
    void resetUserPassword(RestPassWordRequestDTO requestDTO);
}
