/*
 * Declares how three kinds of appeal (other, legal aid and compromise) are synced to the Chancheng
 * platform, and how to get a String token for it.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;

public interface SyncChanchengPlatformService {

    void syncOtherAppeal(SaveAppealReqDTO saveAppealReqDTO);

    /**
     * Needs both the appeal-api common DTO and the gateway legal-aid DTO.
     */
    void syncAirAppeal(CommonAppealReqDTO commonAppealReqDTO, SaveLegalAidRequestDTO saveLegalAidRequestDTO);

    /**
     * Needs both the appeal-api and the gateway compromise DTOs.
     */
    void syncCompromiseAppeal(SaveAppealCompromiseReqDTO saveAppealCompromiseReqDTO, SaveAppealCompromiseRequestDTO saveAppealCompromiseRequestDTO);

    String getChanchengToken();
}
