package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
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
 * @Description: 调解案件接口
 */
@Valid
public interface MediationInfoApi {

	/**
	 * 单独查询某起案件流程节点树
	 *
	 * @param mediationProgressReqDto
	 * @return
	 */
	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(
			@Valid MediationProgressReqDTO mediationProgressReqDto);

	/**
	 * 单独查询某起案件信息
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO dto, Boolean showChromeCaseInfo,
			Boolean showCasePerson);

	/**
	 * 查询查询多个案件列表
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO dto);

	/**
	 * 统计调解员处理案件数
	 *
	 * @param mediatorIdList
	 * @return
	 */
	DubboResult<MediationCountResDTO> countMediatorLawCaseNum(
			@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> mediatorIdList);

	/**
	 * 查询调解员处理案件数
	 *
	 * @param mediationStatusCountReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(
			@Valid MediationStatusCountReqDTO mediationStatusCountReqDTO);

	/**
	 * 查询用户案件数
	 *
	 * @param mediatorId
	 * @return
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long mediatorId);

	/**
	 * 代理人查询权限申请的列表
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(
			@Valid ListPetitionAgentMediationReqDTO dto);

	/**
	 * 代理人调解案件请求数量
	 * 
	 * @param dto
	 * @return
	 */
	DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO dto);
}
