/*
 * Remote read-side service contract for mediation cases. It serves progress timelines, details of
 * live, draft and trashed cases, paged case lists, and counts grouped by creator, status, mediator
 * or organisation. It also saves a progress entry and checks by phone number whether a case
 * exists. Results come in a DubboResult, with paged queries returning PageInfo and lists returned
 * as ArrayList. isExistCaseByPhone also marks its argument with Spring's @RequestParam named
 * phone, which binds a request parameter of that name when the method is served through Spring
 * MVC.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.CountDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddProgressReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.PetitionAgentCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * 纠纷信息查询接口
 */
@Valid
public interface MediationInfoApi {

    /**
     * 调解过程（进度列表）
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 获取调解详情
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO requestDTO);

    /**
     * 调解草稿详情
     */
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO requestDTO);

    /**
     * 案件列表
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO requestDTO);

    /**
     * 调解草稿列表
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO requestDTO);

    /**
     * 统计案件数量
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> creatorIdList);

    /**
     * 根据案件状态统计案件数量
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO requestDTO);

    /**
     * @param creatorId
     * @return
     */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long creatorId);

    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(
        @Valid ListPetitionAgentMediationReqDTO listPetitionAgentMediationReqDTO);

    /**
     * Count query that accompanies the paged petition-agent list and takes its own validated
     * request DTO.
     */
    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);

    /**
     * countByMediatorId and countByOrgId take no arguments and return CountDTO lists, so any
     * narrowing of scope happens inside the implementation rather than through the call.
     */
    DubboResult<ArrayList<CountDTO>> countByMediatorId();

    DubboResult<ArrayList<CountDTO>> countByOrgId();

    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> creatorIdList);

    /**
     * Looks up a case by its bare id and returns a LawCaseResDTO. That is a different shape from
     * the MediationInfoResDTO that getMediationInfo builds from a request DTO.
     */
    DubboResult<LawCaseResDTO> findById(Long caseId);

	/**
	 * 调解员提交调解进度
	 * @param addProgressDTO
	 * @return
	 */
	DubboResult saveProgress(AddProgressReqDTO addProgressDTO);

    /**
     * 获取已删除案件的详情
     * @param requestDTO
     * @return
     */
    DubboResult<MediationInfoResDTO> getMediationInfoTrash(MediationInfoReqDTO requestDTO);

	/**
	 * 根据手机号查询案件是否存在
	 * @param phone
	 * @return
	 */
	DubboResult<Boolean> isExistCaseByPhone(@RequestParam(name = "phone") String phone);
}
