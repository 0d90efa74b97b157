/*
 * Spring service implementing PushTdhService, with a ThirdPartyPushApi client injected through
 * @Resource; pushData receives the PushTdhRequestDTO to be pushed.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PushTdhServiceImpl implements PushTdhService {

    @Resource
    private ThirdPartyPushApi thirdPartyPushApi;

    @Override
    public void pushData(PushTdhRequestDTO requestDTO) {
    }
}
