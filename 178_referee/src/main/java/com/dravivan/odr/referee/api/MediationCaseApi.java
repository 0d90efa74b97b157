/*
 * Declares the remote contract for the life of a mediation case. It covers creating cases singly
 * or by bulk import, editing dispute details and parties, removing personnel, and cancelling,
 * deleting or trashing a case. It also sets the case's video room, reads a case by id or case
 * number, and counts workbench cases for a user. Methods take the case as a Long caseId or inside
 * a request DTO, and several return an untyped DubboResult.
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
import com.dravivan.odr.referee.dto.responsedto.WorkBenchResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseApi {
	
	/**
	 * Returns a CaseResDTO for the id, while getMediation returns a MediationCaseBaseDTO for the
	 * same kind of id.
	 */
	public DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);
	
	public DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO caseMediationReqDTO);

	/**
	 * Has the same parameter and result types as insertMediationCase, so only the method name
	 * separates the two.
	 */
	public DubboResult<Long> insertMediationCaseHz(@Valid MediationCaseReqDTO caseMediationReqDTO);
	
	public DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> caseMediationReqDTOList);
	
	/**
	 * 
	 * 编辑纠纷信息
	 * @param editCaseDisputeReqDTO
	 * @return
	 *     DubboResult
	 */
	public DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO editCaseDisputeReqDTO);
	
	/**
	 * 保存或编辑案件当事人
	 * 
	 * @param caseUserReqDTO
	 * @return
	 *     DubboResult<SaveCaseUserResDTO>
	 */
	public DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO caseUserReqDTO);
	
	/**
	 * 
	 * 删除案件人员
	 * @param deleteCasePersonnelReqDTO
	 * @return
	 *     DubboResult
	 */
	public DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);
	
	/**
	 * Returns an Integer payload, unlike the untyped results of deleteCase and trashCase.
	 */
	public DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);
	
	public DubboResult getCaseMaterial(@Valid Long caseId);
	
	 /**
	 * 
	 * 根据caseId查询一个mediation
	 * @param caseId
	 * @return
	 *     DubboResult<MediationCaseBaseDTO>
	 */
	public DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);
	
	/**
	 * 案件删除
	 * 
	 * @param caseIdReqDTO
	 * @param operatorReqDTO
	 * @return
	 *     DubboResult
	 */
	public DubboResult deleteCase(@Valid CaseIdReqDTO caseIdReqDTO,@Valid OperatorReqDTO operatorReqDTO);
	
	/**
	 * 
	 * 逻辑删除
	 * @param caseIdReqDTO
	 * @param operatorReqDTO
	 * @return
	 *     DubboResult
	 */
	public DubboResult trashCase(@Valid CaseIdReqDTO caseIdReqDTO,@Valid OperatorReqDTO operatorReqDTO);
	
	/**
	 * 
	 * 更新调解大厅视频会议室号
	 * @param caseId
	 * @param videoId
	 * @return
	 *     DubboResult
	 */
	public DubboResult updateVideoId(@Valid Long caseId,Long videoId);
	
   /**
    * 根据异议案号查询线上调解消息
    * 
    * @param caseNo
    * @return
    *     DubboResult<MediationCaseBaseDTO>
    */
   public DubboResult<MediationCaseBaseDTO> getMediationByCaseNo(String caseNo);

   /**
    * 
    * 更新线上调解案件信息
    * @param caseMediationReqDTO
    * @return
    *     DubboResult<Long>
    */
   public DubboResult<Long> updateMediationCase(@Valid MediationCaseReqDTO caseMediationReqDTO);
   
   /**
    * 工作台案件统计
    * @param userId
    * @return
    */
   public DubboResult<WorkBenchResDTO> workBenchCount(Long userId);
   
      
}
