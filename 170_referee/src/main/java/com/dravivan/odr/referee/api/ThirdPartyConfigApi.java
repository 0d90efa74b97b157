/*
 * Declares one call that takes an appId string and returns a ThirdPartyConfigResDTO inside
 * DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import javax.validation.Valid;

@Valid
public interface ThirdPartyConfigApi {

    DubboResult<ThirdPartyConfigResDTO> getConfigByAppId(String appId);
}
