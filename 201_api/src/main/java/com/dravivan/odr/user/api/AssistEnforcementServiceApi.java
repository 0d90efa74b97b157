/*
 * Declares the contract for assist-enforcement records. Insert, update, detail and delete all take
 * the same AssistEnforcementDTO, while the two paged queries share AssistEnforcementParamDTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;

public interface AssistEnforcementServiceApi {
    APIResult insert(AssistEnforcementDTO assistEnforcementDTO);

    APIResult update(AssistEnforcementDTO assistEnforcementDTO);

    APIResult detail(AssistEnforcementDTO assistEnforcementDTO);

    APIResult sendPage( AssistEnforcementParamDTO assistEnforcementParamDTO);

    APIResult receivePage( AssistEnforcementParamDTO assistEnforcementParamDTO);

    APIResult delete(AssistEnforcementDTO assistEnforcementDTO);

    /**
     * Takes a bare organisation code string instead of a DTO.
     */
    APIResult getPersonList(String  orgCode);



}
