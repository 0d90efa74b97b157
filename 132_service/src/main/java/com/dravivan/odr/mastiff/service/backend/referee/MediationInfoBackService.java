/*
 * Declares back-office mediation queries: progress entries, mediation details and their draft, a
 * mediator's documents, and workbench document statuses. Each result is wrapped in a DubboResult.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

public interface MediationInfoBackService {
    //查询调解进度
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO reqDTO);

    //查询调解信息
    DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO reqDTO, Boolean getMediator, Boolean getDoc);

    //查询调解草稿信息
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO);

    //查询调解员资料
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long mediatorId);

    /**
     * Unlike the DTO-based queries, this one takes case and user ids directly, plus an onlyMe
     * Boolean flag.
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long caseId, Long userId, Boolean onlyMe);
}
