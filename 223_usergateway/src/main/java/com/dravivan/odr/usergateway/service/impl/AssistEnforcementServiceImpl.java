/*
 * Spring service that passes each call, with its argument unchanged, to the injected
 * AssistEnforcementServiceApi and returns that API's APIResult as is. It does no validation,
 * caching or result mapping of its own, so any rules live in the API implementation.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.AssistEnforcementServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;
import com.dravivan.odr.usergateway.service.AssistEnforcementService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AssistEnforcementServiceImpl implements AssistEnforcementService {

    @Resource
    private AssistEnforcementServiceApi assistEnforcementServiceApi;

    @Override
    public APIResult insert(AssistEnforcementDTO assistEnforcementDTO) {

        return assistEnforcementServiceApi.insert(assistEnforcementDTO);
    }

    @Override
    public APIResult update(AssistEnforcementDTO assistEnforcementDTO) {

        return assistEnforcementServiceApi.update(assistEnforcementDTO);
    }

    @Override
    public APIResult detail(AssistEnforcementDTO assistEnforcementDTO) {

        return assistEnforcementServiceApi.detail(assistEnforcementDTO);
    }

    @Override
    public APIResult sendPage(AssistEnforcementParamDTO assistEnforcementParamDTO) {

        return assistEnforcementServiceApi.sendPage(assistEnforcementParamDTO);
    }

    /**
     * Uses the same parameter type as sendPage; telling sent and received records apart is left to
     * the API.
     */
    @Override
    public APIResult receivePage(AssistEnforcementParamDTO assistEnforcementParamDTO) {

        return assistEnforcementServiceApi.receivePage(assistEnforcementParamDTO);
    }

    @Override
    public APIResult delete(AssistEnforcementDTO assistEnforcementDTO) {

        return assistEnforcementServiceApi.delete(assistEnforcementDTO);

    }

    @Override
    public APIResult getPersonList(String currentId) {

        // currentId is forwarded without a null or blank check.
        return assistEnforcementServiceApi.getPersonList(currentId);
    }

}
