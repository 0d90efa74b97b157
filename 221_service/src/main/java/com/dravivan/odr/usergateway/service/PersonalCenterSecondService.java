/*
 * Declares two personal-center queries: case counts per progress state from a MediationRequestDTO,
 * and a reminder list that takes no argument, so any per-user scoping has to come from outside its
 * parameters.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseProgressesResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RemindInfoResponseDTO;

import java.util.List;

public interface PersonalCenterSecondService {

    /**
     * 案件不同状态的案件统计
     *
     * @param requestDTO
     * @return List
     */
    List<CaseProgressesResponseDTO> queryCaseProgressCount(MediationRequestDTO requestDTO);

    /**
     * 查询个人中心的提醒
     *
     * @return List
     */
    List<RemindInfoResponseDTO> queryRemindInfo();
}
