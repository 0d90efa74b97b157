/*
 * Covers the mediation case record itself: lookups by id or citation number, inserting a case once
 * court filing is done, editing dispute details, agents, parties and complexity, tracking read
 * state and remaining click counts, deleting personnel, cancelling a suspended case, and building
 * chat-room and online-filing views. The agent and party save and delete methods share their
 * signatures with MediationCaseUserApi. Parameters marked @Valid are validated against their DTO
 * constraints, and every method returns a DubboResult, typed where a payload is promised, such as
 * the new case id as a Long from insertMediationCase or the SaveCaseUserResDTO from
 * saveOrEditCaseUser.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlineFilingInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.Valid;

@Valid
public interface MediationCaseApi {

    /**
    * @Description 根据案件号获取案件信息
    */	
    DubboResult<CaseResDTO> getMediationCaseInfoById(Long id);
    /**
	 * 根据申请书编号来获取案件信息（用于前台请求bff获取案件id）
	 *
	 * @param citeCaseId 申请书编号
	 * @return MediationCaseBaseDTO
	 */
	DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);
	
	/**
	* @Description 庭审立案后保存案件到调解表中去
	*/
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO reqDTO);
	
	/**
	* @Description 编辑案件信息
	*/
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO);
	
    /**
	* @Description 编辑律师信息
	*/
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO reqDTO);
	
	/**
	* @Description 编辑当事人信息
	* 返回老的当事人的userId
	*/
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO reqDTO);
	
	/**
	* @Description //TODO (修改用户信息)
	*/
	DubboResult<Integer> updateComplexity(ComplexityInfoReqDTO req);
	
	/**
	* @Description //TODO (更新当事人已读未读) 1：已读，0：未读
	*/
	DubboResult<Integer> updatePartyRead(PartyReadReqDTO reqDTO);
	
	/**
	* @Description  当事人点击一次，次数减一
	*/
	DubboResult<Integer> setMedClickTime(MedClickTimeReqDTO reqDTO);
	
	/**
	* @description   参考LawCasePersonnelServiceImpl里的deletePersonnel
	* @param casePersonnelReqDTO
	* @return
	*/
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO casePersonnelReqDTO);
								
	/**
	* @description 删除律师  
	* @param casePersonnelReqDTO
	* @return
	*/
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO casePersonnelReqDTO);
	
	/**
	* @Description 暂停调解后 取消案件
	*/
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO reqDTO);

	DubboResult getCaseMaterial(@Valid Long caseId);
	
	/**
	* @Description 根据案件号查找信息
	**/
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);
	
	/**
	 * 更新裁判案件的审核完成时间
	 * @param caseId 案件id
	 * @param filingSeq 申请书编号
	 */
	DubboResult updateCaseCiteCaseFilingSeq(Long caseId, String filingSeq);
	
	/**
	 * 
	 * <p>方法描述：根据身份证号码查询案件</p>
	 * @return
	 *
	 */
	DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId, Set<Long> selectRoomIds);
	
	/**
	 * 
	 * <p>方法描述：查询线上立案需要的信息（申请人名称，被申请人名称，申请书编号，创建时间，线上立案状态）</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO reqDTO);
}
