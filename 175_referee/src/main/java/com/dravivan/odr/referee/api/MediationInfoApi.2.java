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

@Valid
public interface MediationInfoApi {
    /**
     * Declared as ArrayList, so implementations must return that concrete type or a subclass of
     * it.
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 查询案件详情
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO);
    /**
     * 查询案件详情草稿详情
     */
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO mediationInfoReqDTO);

    /**
     * 查询案件列表
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 查询案件草稿列表
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 统计调解员案件数量
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> userId);

    /**
     * 根据机构、案件类别，统计案件受理数量，统计进行中案件的不同状态数量
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO mediationStatusCountReqDTO);

    DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long userId);

    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO petitionAgentMediationReqDTO);

    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);


    /**
     * 统计所有调解员案件数量
     * @return
     */
    DubboResult<ArrayList<CountDTO>>  countByMediatorId();

    /**
     * Takes no arguments, like countByMediatorId above.
     */
    DubboResult<ArrayList<CountDTO>>  countByOrgId();


    /**
     * Neither the list nor its items are constrained, so a null or empty orgIdList is not rejected
     * by this signature.
     */
    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> orgIdList);

    /**
     * 根据id查询调解信息包括调解主体信息-ODR
     */
    DubboResult<LawCaseResDTO> findById(Long caseId);


    DubboResult saveProgress(AddProgressReqDTO addProgressReqDTO);
}
