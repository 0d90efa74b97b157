/*
 * Declares the draft and recycle-bin operations for mediation cases: saving a draft and returning
 * its id, deleting a draft, and moving a case into the recycle bin.
 */
package com.dravivan.odr.gateway.appeal.service.backend.referee;

import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

public interface CaseDraftDubboService {

    /**
     * 保存调解草稿
     * @param reqDTO
     * @return
     */
    Long insertMediationCaseDraft(MediationCaseReqDTO reqDTO);

    /**
     * 删除草稿
     * @param reqDTO
     */
    void deleteCaseDraft(MediationCaseDraftDelReqDTO reqDTO);

    /**
     * 案件移入回收站
     * @param reqDTO
     */
    void trashCase(OperateCaseDTO reqDTO);
}
