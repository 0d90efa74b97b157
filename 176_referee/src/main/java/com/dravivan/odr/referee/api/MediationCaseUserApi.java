/*
 * Narrower contract for adding, editing and deleting a case's agents and parties, with the same
 * four signatures that MediationCaseApi also declares.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import javax.validation.Valid;

@Valid
public interface MediationCaseUserApi {
	
	/**
	* @Description 编辑律师信息
	*/
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO reqDTO);
	
	/**
	* @Description 编辑当事人信息
	* 返回老的当事人的userId
	*/
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO reqDTO);
	
	
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO casePersonnelReqDTO);
	
	/**
	* @description 删除律师  
	* @param casePersonnelReqDTO
	* @return
	*/
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO casePersonnelReqDTO);

}
