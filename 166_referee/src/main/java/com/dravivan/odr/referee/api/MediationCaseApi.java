/*
 * Declares the remote contract for creating and maintaining mediation cases. It covers looking a
 * case up by ID or by case number, inserting a case and getting back its new ID, and editing
 * dispute details. It also covers saving, editing or deleting case personnel, cancelling
 * mediation, fetching case material and mediation details, and counting mediation records that
 * match a list filter.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import javax.validation.Valid;

/**
 * @Description: 新增案件API
 */
@Valid
public interface MediationCaseApi {

	/**
	 * 根据案件id查询案件信息
	 *
	 * @param id
	 * @return
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long id);

	/**
	 * 根据案件号查询调解信息
	 *
	 * @param citeCaseId
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);

	/**
	 * 通过传入的数据，创建案件，并返回案件id
	 *
	 * @param mediationCaseReqDTO
	 * @return 案件id
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
	 * 修改案件纠纷信息
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO dto);

	/**
	 * 保存或者修改当事人信息
	 * 
	 * @return
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO dto);

	/**
	 * 删除案件人员
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO dto);

	/**
	 * 取消调解
	 * 
	 * @param cancelCaseReqDTO
	 * @return
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

	/**
	 * 获取案件材料
	 * 
	 * @param lawCaseId
	 * @return
	 */
	DubboResult getCaseMaterial(@Valid Long lawCaseId);

	/**
	 * 根据案件获取调解信息
	 * 
	 * @param lawCaseId
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long lawCaseId);

	DubboResult<Integer> countMediationInfo(@Valid MediationListReqDTO dto);
}
