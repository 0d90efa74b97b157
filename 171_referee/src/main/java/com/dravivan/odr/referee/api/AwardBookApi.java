/*
 * Declares the two award-book operations: a request to correct or delete a book, and the
 * arbitrator's create, send, delete or regenerate action, both with untyped results.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ApplyCorrectionsAwardBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperationAwardBookReqDTO;

public interface AwardBookApi {
    /**
     * 仲裁裁决书申请更正删除
     *
     * @param reqDTO
     * @return
     */
    DubboResult applyCorrectionsAwardBook(ApplyCorrectionsAwardBookReqDTO reqDTO);

    /**
     * 仲裁裁决书创建，发送，删除，重新生成
     *
     * @param reqDTO
     * @return
     */
    DubboResult arbitratorOperationAwardBook(OperationAwardBookReqDTO reqDTO);
}
