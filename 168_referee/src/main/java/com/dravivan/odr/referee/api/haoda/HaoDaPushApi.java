/*
 * Declares three operations on judicial confirm data. Two return void and take a judicial confirm
 * result or a check result. The third takes a history DTO and returns one as well, not wrapped in
 * DubboResult.
 */
package com.dravivan.odr.referee.api.haoda;

import com.dravivan.odr.referee.dto.requestdto.haoda.CheckResultDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmResultDTO;

public interface HaoDaPushApi {

    /**
     * 司法确认结果回传
     *
     * @param judicialConfirmResultDTO
     */
    void judicialConfirmResult(JudicialConfirmResultDTO judicialConfirmResultDTO);

    /**
     * 文档审核结果回传
     *
     * @param checkResultDTO
     */
    void checkResult(CheckResultDTO checkResultDTO);

    /**
     * 根据案件查询历史
     *
     * @param judicialConfirmHistoryDTO
     * @return
     */
    JudicialConfirmHistoryDTO findHistoryByCaseId(JudicialConfirmHistoryDTO judicialConfirmHistoryDTO);

}
