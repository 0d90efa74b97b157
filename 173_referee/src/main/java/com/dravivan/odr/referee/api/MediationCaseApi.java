package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlineFilingInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * Title:MediationCaseApi.java
 * </p>
 * <p>
 * Description: MediationCaseApi.java
 * </p>
 */
@Valid
public interface MediationCaseApi {

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 */
	DubboResult<MediationCaseBaseDTO> getMediationCaseBaseInfoById(Long caseId);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

	/**
	 * 根据citeCaseId获取调解详情
	 * @param citeCaseFilingSeq
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseFilingSeq);

	/**
	 * 
	 * 【接口名】新增调解案件
	 *
	 * @param mediationCaseReqDTO
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
	 * 
	 * 【接口名】编辑案件纠纷信息
	 *
	 * @param DTO
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO DTO);

	/**
	 * 
	 * 【接口名】新增或编辑代理人信息
	 *
	 * @param DTO
	 * @return
	 */
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO DTO);

	/**
	 * 
	 * 【接口名】新增或编辑相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO DTO);

	/**
	 * 
	 * 【接口名】删除相关当事人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO DTO);

	/**
	 * 
	 * 【接口名】删除代理人信息
	 *
	 * @param DTO
	 */
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO DTO);

	/**
	 * 注销案件
	 *
	 * @return
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

	/**
	 * 
	 * 【接口名】: 获取案件材料信息
	 *
	 * @param caseId
	 */
	DubboResult getCaseMaterial(@Valid Long caseId);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param caseId
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

	/**
	 * 
	 * 【接口名】案件补充审核信息
	 *
	 * @param caseId
	 * @param citeCaseFilingSeq
	 */
	DubboResult updateCaseCiteCaseFilingSeq(Long caseId, String citeCaseFilingSeq);

	/**
	 * 
	 * 【接口名】: 获取案件在线立案信息
	 *
	 * @param onlineFilingInfoReqDTO
	 */
	DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO onlineFilingInfoReqDTO);

	/**
	 * 
	 * 【接口名】聊天室案件列表
	 *
	 * @param userId
	 */
	DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId);
	
	/**
	 * 
	 * 【接口名】  结案时调用
	 *
	 * @param mediationCaseReqDTOS
	 */
	DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseReqDTOS);

	/**
	 * 删除案件，把状态改为已删除
	 *
	 * @param caseId
	 */
	DubboResult<Integer> deleteCase(Long caseId);

	/**
	 * 废除案件
	 *
	 * @param caseId
	 */
	DubboResult<Integer> abolishCase(Long caseId);
}
