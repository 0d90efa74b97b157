/*
 * Batch and single-case writes for mediation cases: marking many cases as succeeded or failed,
 * retracting cases, saving agents in bulk, deleting agents or related parties, saving a party, and
 * registering or updating a case, plus one serial-case listing. Each bulk method takes a List of
 * request DTOs and returns an untyped DubboResult. deleteCaseAgent and deleteCasePersonnel take
 * the same DeleteCasePersonnelReqDTO, so the method chosen, not the request type, decides what is
 * removed.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseResponseDTO;

import java.util.List;

import javax.validation.Valid;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

@Valid
public interface MediationCaseV2Api {
    /**
     * 批量调解成功案件列表
     * @param mediationSuccessFailReqDTOList 调解成功的参数列表
     * @return id
     */
    DubboResult bulkMediationSuccess(List<MediationSuccessFailReqDTO> mediationSuccessFailReqDTOList);

    /**
     * 批量调解失败案件列表
     * @param mediationSuccessFailReqDTOList 调解失败的参数列表
     * @return id
     */
    DubboResult bulkMediationFailure(List<MediationSuccessFailReqDTO> mediationSuccessFailReqDTOList);

    /**
     * 批量撤案
     * @return id
     */
    DubboResult bulkRetractCase(List<CancelCaseReqDTO> cancelCaseReqDTOS);

    /**
     * 批量保存委托代理人
     * @return id
     */
    DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> list);

    /**
     * Wraps its response in DubboResult and shares its request-plus-Boolean arguments with
     * LawCasePersonnelApi.listSerialCaseIdPagination.
     */
    DubboResult<SerialCaseResponseDTO> listSerialCase(SerialCaseRequestDTO dto, Boolean bool);

	
	/**
	 * 
	 * 【接口名】删除代理人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO DTO);

	
	/**
	 * 
	 * 【接口名】删除相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCasePersonnel(DeleteCasePersonnelReqDTO DTO);


	/**
	 * 
	 * 【接口名】新增或编辑相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult<SaveCaseUserResDTO> saveCaseUserInfo(MediationCaseUserReqDTO DTO);

	
	/**
	 * 新增或更新案件
	 * 案件登记接口
	 * 1.新增或编辑当事人信息接口
	 * 2.新增或编辑代理人信息接口
	 * 3.提交纠纷信息接口
	 * 4.新增调解案件接口
	 *
	 * @param request
	 * @return
	 */
	DubboResult<Long> updateCase(MediationCaseReqDTO request);
}
