package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.List;

public interface MediationCaseV2Api {

	/**
	 * 
	 * 【接口名】新增或编辑相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult<SaveCaseUserResDTO> saveCaseUserInfo(MediationCaseUserReqDTO DTO);
	
	/**
	 * 
	 * 【接口名】删除相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCasePersonnel(DeleteCasePersonnelReqDTO DTO);
	
	/**
	 * 
	 * 【接口名】新增代理人信息
	 *
	 * @param DTO
	 * @return
	 */
	DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> DTO);
	
	/**
	 * 
	 * 【接口名】删除代理人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO DTO);
	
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
