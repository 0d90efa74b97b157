package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveCaseTypeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveLoseWarnReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseApi {
    DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

    DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * Same signature and request type as insertMediationCase. Both return a Long.
     */
    DubboResult<Long> insertMediationCaseHz(@Valid MediationCaseReqDTO mediationCaseReqDTO);

    DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> mediationImportCaseReqDTOS);

    /**
     * Raw DubboResult: the signature gives callers no typed payload.
     */
    DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO editCaseDisputeReqDTO);

    DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO mediationCaseUserReqDTO);

    DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);

    /**
     * Returns an Integer, not the Long the insert methods return.
     */
    DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

    DubboResult getCaseMaterial(@Valid Long caseId);

    DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

    /**
     * 彻底删除  物理删除
     * @param caseIdReqDTO
     * @param userReqDTO
     * @return
     */
    DubboResult deleteCase(@Valid CaseIdReqDTO caseIdReqDTO, @Valid OperatorReqDTO userReqDTO);

    /**
     * 删除
     * @param caseIdReqDTO
     * @param userReqDTO
     * @return
     */
    DubboResult trashCase(@Valid CaseIdReqDTO caseIdReqDTO, @Valid OperatorReqDTO userReqDTO);

    DubboResult updateVideoId(@Valid Long caseId, Long videoId);

    DubboResult saveLoseWarn(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

    /**
     * Takes the same request type as saveLoseWarn above.
     */
    DubboResult saveIssueFeedback(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

    DubboResult saveCaseType(@Valid SaveCaseTypeReqDTO saveCaseTypeReqDTO);

}
