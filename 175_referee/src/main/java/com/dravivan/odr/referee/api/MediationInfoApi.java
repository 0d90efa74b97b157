/*
 * Declares read operations over mediation cases: the online progress steps, one case's PC view and
 * its draft form, paged case lists and their draft lists, and a group of counts. Counts cover
 * cases per mediator for a list of user ids, per case status, per party user, for petition agents,
 * and grouped by mediator or by organisation. The user-id list and the single user id carry
 * @NotNull, so a null there fails validation with the given message before any count runs. The
 * grouped counts take no arguments and return ArrayList of CountDTO, while countLawCaseNumByUser
 * narrows them by an id list.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.AddProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 案件相关信息API
 *
 */
@Valid
public interface MediationInfoApi {

	/**
	 * 线上调解流程查询
	 */
	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO caseReqDTO);

	/**
	 * PC案件信息
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO reqDTO);


	/**
	 * 草稿
	 */
	DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO);

	/**
	 * PC案件列表
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO reqDTO);


	/**
	 * 草稿
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO reqDTO);

	/**
	 * 查询调解员案件数量
	 */
	DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> userIds);

	/**
	 * 查询调解员案件各案件状态的数量
	 */
	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO reqDTO);
	
	/**
	 * 查询申请人或被申请人有几个案件
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空")Long userId);
	
	/**
	 * 查询申请人代表调节案件情况
	 */
	DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO reqDTO);
	
	/**
	 * 升级案件列表
	 */
	DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO reqDTO);
	
	/**
	 * 根据调解员ID分组统计案件数量
	 * */
	DubboResult<ArrayList<CountDTO>> countByMediatorId();
	
	/**
	 * 根据机构ID分组统计案件数量
	 * */
	DubboResult<ArrayList<CountDTO>> countByOrgId();
	
	/**
	 * 根据机构ID或机构列表查询案件总数量
	 * */
	DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> ids);

	/**
	 * Reads one case by id as a LawCaseResDTO, a different result type from the PC view in
	 * getMediationInfo.
	 */
	DubboResult<LawCaseResDTO> findById(Long caseId);

	DubboResult saveProgress(AddProgressReqDTO addProgressReqDTO);
}
