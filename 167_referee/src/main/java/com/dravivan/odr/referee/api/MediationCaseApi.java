/*
 * Declares case operations: fetching a case by id; inserting non-online cases through two methods
 * that take the same MediationCaseReqDTO; batch-saving imported cases for the 一调五 sync; editing
 * dispute info; saving, editing or deleting case personnel; cancelling; and fetching materials or
 * mediation base data. Cases can also be deleted or moved to the trash. deleteCase and trashCase
 * take the same pair of validated CaseIdReqDTO and OperatorReqDTO, so the operator is passed
 * beside the case ids. insertMediationImportCaseList accepts any List but answers with an
 * ArrayList of per-case MediationImportCaseResDTO results.
 */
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
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 调解案件操作相关的接口
 */
@Valid
public interface MediationCaseApi {

    /**
     * 根据案件ID获取案件信息
     *
     * @param id 案件ID
     * @return
     */
    DubboResult<CaseResDTO> getMediationCaseInfoById(Long id);

    /**
     * 插入案件到案件列表中(非线上调解)
     *
     * @param mediationCaseReqDTO
     * @return
     */
    DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * 插入案件到案件列表中(非线上调解)
     * @param mediationCaseReqDTO
     * @return
     */
    DubboResult<Long> insertMediationCaseHz(@Valid MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * 保存案件信息到案件列表中(适合于一调五系统，机构同步，人员同步接口)
     * @param mediationImportCaseReqDTOList
     * @return
     */
    DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> mediationImportCaseReqDTOList);

    /**
     * 编辑案件纠纷信息
     *
     * @return
     */
    DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO editCourtMediationReqDTO);

    /**
     * 编辑添加案件相关人员
     *
     * @param mediationCaseUserReqDTO
     *
     * @return
     */
    DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO mediationCaseUserReqDTO);

    /**
     * 删除案件相关人员
     * @param deleteCasePersonnelReqDTO
     * @return
     */
    DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);

    /**
     * 撤销申请
     *
     * @param cancelCaseReqDTO
     * @return
     */
    DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

    DubboResult getCaseMaterial(@Valid Long lawCaseId);

    /**
     * Returns the MediationCaseBaseDTO for a case id; no constraint is declared on caseId.
     */
    DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

    /***
     * 一调五删除案件
     * @param caseIdReqDTO
     * @return
     */
    DubboResult deleteCase(@Valid CaseIdReqDTO caseIdReqDTO, @Valid OperatorReqDTO operatorReqDTO);

    /**
     * 标准版回收站
     * @param caseIdReqDTO
     * @param operatorReqDTO
     * @return
     */
    DubboResult trashCase(@Valid CaseIdReqDTO caseIdReqDTO, @Valid OperatorReqDTO operatorReqDTO);
}
