/*
 * Declares a single login call that takes a code, a login type enum and a user type string, and
 * returns login info wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

public interface HuaiAnOdrUserServiceApi {
    /**
     * 微信绑定手机号登录
     *
     * @param code
     * @param loginTypeEnum
     * @param userType
     * @return
     */
    public DubboResult<LoginInfoResDTO> loginByBindWxPhone(String code, UserLoginTypeEnum loginTypeEnum, String userType);
}
