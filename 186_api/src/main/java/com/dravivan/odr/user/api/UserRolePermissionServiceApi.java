/*
 * Declares one lookup that turns a SanJinUserReqDTO into a String result.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.SanJinUserReqDTO;

public interface UserRolePermissionServiceApi {

    DubboResult<String> getDwrybh(SanJinUserReqDTO sanJinUserReqDTO);
}
