/*
 * Declares the write and read operations on a mediation case: registering one case in two variants
 * with the same validated request, bulk import that answers with one ArrayList of result rows for
 * the list passed, editing dispute details, adding, editing or deleting case personnel,
 * cancelling, and reading case material or mediation-document data. On the PC side a case can be
 * deleted or moved to the recycle bin; both calls take the case id and the operator as separate
 * validated objects. Several methods return an untyped DubboResult, so callers get no declared
 * payload type.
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
import com.dravivan.odr.referee.dto.requestdto.SaveCaseTypeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveLoseWarnReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 案件调解API
 *
 */
@Valid
public interface MediationCaseApi {
	
	/**
	 * APP获取案件基础信息
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);
	
	
	/**
	 *  案件登记
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationReqDTO);

	/**
	 *  案件登记
	 */
	DubboResult<Long> insertMediationCaseHz(@Valid MediationCaseReqDTO mediationReqDTO);


	/**
	 * 数据导入 - 调解案件登记
	 */
	DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> mediationImportCaseReqDTOList);
	
	/**
	 *  变更纠纷信息
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO editCaseDisputeReqDTO);
	
	/**
	 * 编辑或修改 案件人员
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO mediationUserReqDTO);

	/**
	 * 删除案件人员
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO userReqDTO);
	
	/**
	 * 撤销案件
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

	/**
	 * 案件材料编辑页面初始信息
	 */
	DubboResult getCaseMaterial(@Valid Long caseId);

	/**
	 * 调解书相关信息
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

	/**
	 * PC删除案件
	 */
	DubboResult deleteCase(@Valid CaseIdReqDTO caseId, @Valid OperatorReqDTO operator);

	/**
	 * PC案件移入回收站
	 */
	DubboResult trashCase(@Valid CaseIdReqDTO caseId, @Valid OperatorReqDTO operator);

	/**
	 * 更新视频ID
	 */
	DubboResult updateVideoId(@Valid Long caseId, Long videoId);

	/**
	 * Stores a loss warning from a validated SaveLoseWarnReqDTO; the payload is untyped.
	 */
	DubboResult saveLoseWarn(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

	/**
	 * Takes the same SaveLoseWarnReqDTO type as saveLoseWarn, so both calls share one request
	 * shape.
	 */
	DubboResult saveIssueFeedback(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

	/**
	 * Sets a case's type from a validated SaveCaseTypeReqDTO.
	 */
	DubboResult saveCaseType(@Valid SaveCaseTypeReqDTO saveCaseTypeReqDTO);
}
