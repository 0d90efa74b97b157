/*
 * Declares a service contract: a caller sends a third-party login request DTO and gets the
 * resulting login information back wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api.thirdparty.shifayuan;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.req.ShifayuanLoginReqDTO;

import javax.validation.Valid;

@Valid
public interface ShifayuanUserApi {

    DubboResult<LoginInfoResDTO> userLoginByShifayuan(ShifayuanLoginReqDTO shifayuanLoginReqDTO);

}
