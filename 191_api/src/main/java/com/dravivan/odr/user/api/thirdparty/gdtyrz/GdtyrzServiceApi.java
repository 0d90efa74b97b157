/*
 * Two-call service contract whose results both come wrapped in DubboResult.
 */
package com.dravivan.odr.user.api.thirdparty.gdtyrz;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req.CommonUserLoginByGdtyrzReqDTO;

/**
 * 广东统一身份认证登录
 */
public interface GdtyrzServiceApi {

    /**
     * Takes a code and redirect URI and returns login info for the user.
     */
    DubboResult<LoginInfoResDTO> userLoginByGdtyrz(CommonUserLoginByGdtyrzReqDTO req);

    /**
     * Takes no input and returns a string result.
     */
    DubboResult<String> gdtyrzLoginSkip();
}
