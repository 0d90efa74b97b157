/*
 * Declares the push-side operations. These handle an incoming judicial confirmation request,
 * returning a String whose value tells which interface answered. They also push judicial
 * confirmation results and check results, and look up, by the case id inside a history DTO, the
 * last differing response content recorded.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda;

import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.HDJudicialConfirmRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckResultDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmResultDTO;

public interface PushHaoDaService {

    /**
     * 请求人员信息接口
     * 返回值是,可以用来判断是返回哪个接口
     */
    String getCase(HDJudicialConfirmRequestDTO requestDTO);

    /**
     * 给皓达推送司法确认结果
     */
    void judicialConfirmResult(JudicialConfirmResultDTO requestDTO);

    /**
     * 给皓达推送审核结果
     */
    void checkResult(CheckResultDTO checkResultDTO);

    /**
     * 根据案件id查询皓达推送的最后一次请求返回的不一样的结构内容
     */
    JudicialConfirmHistoryDTO findHistoryByCaseId(JudicialConfirmHistoryDTO judicialConfirmHistoryDTO);
}
