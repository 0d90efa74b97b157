package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * @Description: 员工服务api
 */
@Valid
public interface StaffUserServiceApi {

    /**
     * @description：修改弱密码用户评估状态
     * @param:
     * @return:
     * @throws:
     */
    DubboResult<Boolean> forceUpdateStaffWeakPwd();
}
