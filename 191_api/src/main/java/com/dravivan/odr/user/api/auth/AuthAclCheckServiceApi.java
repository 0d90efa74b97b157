/*
 * Declares one access check that takes an AuthAclCheckReqDTO and returns a wrapped Boolean.
 */
package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclCheckReqDTO;

/**
 * 功能说明:权限校验服务接口
 */
public interface AuthAclCheckServiceApi {

	DubboResult<Boolean> checkAcl(AuthAclCheckReqDTO dto);

}
