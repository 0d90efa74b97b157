/*
 * Declares the appeal transfer rule operations: a paged list, a save that returns a Long, and a
 * delete by common id.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveTransferRuleRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRuleListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTransferRuleResponseDTO;

/**
 * 案件流转规则
 *
 */
public interface AppealTransferRuleService {

    PageInfo<AppealTransferRuleResponseDTO> queryAppealTransferRuleList(TransferRuleListRequestDTO transferRuleListRequestDTO);

    /**
     * One save call taking one request DTO; the Long it returns is the only result handed back.
     */
    Long saveAppealTransferRule(SaveTransferRuleRequestDTO requestDTO);

    /**
     * Deletes by CommonIdRequestDTO and returns nothing, so no count of removed rules comes back.
     */
    void deleteAppealTransferRule(CommonIdRequestDTO commonIdRequestDTO);
}
