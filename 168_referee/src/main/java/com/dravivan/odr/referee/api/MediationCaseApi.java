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
 * 类描述：调解案件相关api
 */
@Valid
public interface MediationCaseApi {

	/**
	 * 根据id获取调解案件基本信息
	 *
	 * @param caseId 案件id
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediationCaseBaseInfoById(Long caseId);

	/**
	 * 根据id获取调解案件信息
	 *
	 * @param caseId 调解id
	 * @return
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

	/**
	 * 根据案件的引用id，获取调解案件的相关信息
	 *
	 * @param citeCaseId
	 */
	DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);

	/**
	 * 新增调解案件
	 *
	 * @param mediationCaseReqDTO 案件信息
	 * @return 新增案件的id
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
	 * 调解系统更新案件 - 纠纷信息
	 *
	 * @param disputeReqDTO 纠纷信息
	 * @return
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO disputeReqDTO);

	/***
	 * 保存案件 多个代理人
	 *
	 * @param mediationCaseReqDTO
	 *            案件信息
	 * @return
	 */
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseReqDTO);

	/**
	 * 添加人员时保存使用
	 *
	 * @param caseUserReqDTO 案件使用人员信息
	 * @return peoples信息
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO caseUserReqDTO);

	/**
	 * 批量删除人员
	 *
	 * @param personnelDTO 批量删除人员信息
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO personnelDTO);

	/**
	 * 批量删除代理人
	 *
	 * @param personnelDTO 批量删除代理人信息
	 */
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO personnelDTO);

	/**
	 * 取消案件
	 *
	 * @param cancelCaseReqDTO 案件信息
	 * @return
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);

	/**
	 * 无纸化传材料信息  - case_material
	 */
	DubboResult getCaseMaterial(@Valid Long mediationId);

	/**
	 * 查询案件基本信息
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

	/**
	 * 案件提交时，保存起诉序号
	 */
	DubboResult updateCaseCiteCaseFilingSeq(Long caseId, String filingSeq);

	/**
	 * 获取网上立案信息
	 */
	DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO info);

	/**
	 * 接口描述：获取群聊案件列表
	 *
	 * @param userId
	 * @return 当前用户的群聊案件
	 */
	DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId);

	/**
	 * 用于批量保存调解案件代理人
	 *
	 * @param mediationCaseAgentReqDTOList 案件信息
	 * @return
	 */
	DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOList);
}
