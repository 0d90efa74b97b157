/*
 * Answers read-side mediation queries for callers such as the bff: case progress, case detail with
 * optional dispute nature and mediator sections, contact details for one or many users, paged case
 * lists with a separate count, counts by mediator, status, party and by lxId with yssCodes, and
 * petition-agent lists and statistics. listMediationInfo and countMediationInfo take the same
 * MediationListReqDTO, so a page and its total agree only when both get identical filters. Two
 * calls write rather than read: saveMsgSendType stores notification settings from an untyped Map
 * whose keys the signature does not check, and sendMsgTest sends a message built from a
 * JSONObject.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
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
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationInfoApi {
	
	
	/**
	 * 
	 * <p>方法描述：案件流程信息，给bff提供</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO reqDTO);

	
	/**
	 * 
	 * <p>方法描述：案件详情，组装调解基本信息，当事人信息和律师信息</p>
	 * @param reqDTO
	 * @param containCaseDisputNature
	 * @param containCaseMediator
	 * @return
	 *
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO reqDTO,Boolean containCaseDisputNature,Boolean containCaseMediator);

	/**
	 * 
	 * <p>方法描述：通过userId查询基本信息，包含用户的手机号，用户的邮箱信息</p>
	 * @param userId
	 * @return
	 *
	 */
	DubboResult<MediationInfoResDTO> getPersonalListInfo(Long userId);
	
	/**
	 * 
	 * <p>方法描述：通过userIds查询基本信息，包含用户的手机号，用户的邮箱信息</p>
	 * @param userIds
	 * @return
	 *
	 */
	DubboResult<ArrayList<MediationInfoResDTO>> getPersonalListInfos(List<Long> userIds);


	/**
	 * 
	 * <p>方法描述：给前台返回列表信息</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO reqDTO);


	/**
	 * 
	 * <p>方法描述：列表条数</p>
	 * @param reqDTO
	 * @return
	 *
	 */
	DubboResult<Integer> countMediationInfo(@Valid MediationListReqDTO reqDTO);

	/**
	 * 
	 * <p>方法描述：根据调解员Id查询调解案件数</p>
	 * @param userIds
	 * @return
	 *
	 */
	DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") ArrayList<Long> userIds);


	/**
	*@Description 按案件状态分组，查询案件数量
	*</p>
	*/
	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO reqDTO);

	/**
	 * 
	 * <p>方法描述：根据用户Id，查询调解参与案件数(当事人)</p>
	 * @param userId
	 * @return
	 *
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId);
	
	/**
	* 根据lxId和yssCodes，查询律师没结案的案件数量（多个律师）
	*/
	DubboResult<Long> countUserCaseByYss(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long lxId, List<String> yssCodes);
	
	/**
	 * 获取部主任案件信息列表
	 */
	DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO reqDTO);

	/**
	 * 部主任案件数据统计
	 *
	 * @param reqDTO
	 * @return
	 */
	DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO reqDTO);
	
	/**
	 * 
	 * <p>方法描述：存储消息</p>
	 * @param params {"userId":"1104","mediatorId":"1104","mediatorMsgOn":"1104","registerMsgOn":"1104"}
	 * @return
	 *
	 */
	DubboResult saveMsgSendType(Map<String, Object> params);

	/*
	 * 测试客户端发送消息
	 */
	DubboResult sendMsgTest(JSONObject map);
	

}
