/*
 * Implements the third-party error info service. reCallInterface only resolves the request's
 * interface type against ThirdPartyInterfaceEnums, and both methods return null.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.ThirdPartyErrorInfoService;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import org.springframework.stereotype.Service;

@Service
public class ThirdPartyErrorInfoServiceImpl implements ThirdPartyErrorInfoService {

    @Override
    public APIResult reCallInterface(ThirdPartyErrorInfoReqDTO reqDTO) {
        // valueOf throws IllegalArgumentException when no constant has that name, and
        // NullPointerException for a null type.
        ThirdPartyInterfaceEnums.valueOf(reqDTO.getInterfaceType());
        return null;
    }

    @Override
    public APIResult getErrorList() {
        return null;
    }
}
