/*
 * Declares the read and count operations behind mediation detail pages: progress stages, info for
 * live and draft cases, paged case lists, counts by mediator, status, user, organisation and
 * petition-agent entry, a single case lookup, progress saving, per-node counts and court case time
 * changes. Lists come back as PageInfo inside DubboResult, and counts as Long, Integer or an
 * ArrayList of CountDTO. countByMediatorId and countByOrgId take no parameters, so the callers
 * cannot choose which mediators or organisations they cover. The @NotNull on
 * countMediatorLawCaseNum rejects a null list but lets an empty list through.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.AddProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ModifyCaseTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.ModifyCaseTimeResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 调解相关操作详情页的接口
 */
@Valid
public interface MediationInfoApi {

    /**
     * 根据mediationid获取这个案件当前调解阶段
     * @param progressReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO progressReqDTO);

    /**
     * 获取调解相关信息
     * @param mediationInfoReqDTO
     * @return
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO);

    /**
     * 获取草稿案件信息，目前这个接口只可以获取到案件号等信息，后面继续添加
     * @param mediationInfoReqDTO
     * @return
     */
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO mediationInfoReqDTO);
    /**
     * 根据userId查询调解案件信息列表
     * @param mediationListReqDTO
     * @return
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 统计根据mediatorId统计个人案件数
     * @param mediatorIds
     * @return
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空")ArrayList<Long> mediatorIds);

    /**
     * 统计个人各种状态案件数量
     * @param statusCountReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO statusCountReqDTO);

    /**
     * 统计个人及关联机构的案件数量
     * @param userId
     * @return
     */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long userId);

    /**
     * 信访代理调解入口查询案件列表，包含案件筛选状态，和分页的逻辑
     * @param listPetitionAgentMediationReqDTO
     * @return
     */
    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO listPetitionAgentMediationReqDTO);

    /**
     * 统计信访代理入口的所有接口案件数
     * @param petitionAgentCountReqDTO
     * @return
     */
    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);

    /**
     * 批量查询多个人员的案件数量接口
     */
    DubboResult<ArrayList<CountDTO>> countByMediatorId();

    /**
     * 批量查询多个机构内部人员案件数量的接口。
     */
    DubboResult<ArrayList<CountDTO>> countByOrgId();

    /**
     * 根据机构及其关联的人，统计当前机构的案件数
     *
     * @param organizationIds
     * @return
     */
    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> organizationIds);

    /**
     * 根据id，查询法务案件的具体信息，只查询纠纷id,类别id,案件号等信息，单个信息返回，也可做批量返回的
     * @param id
     * @return
     */
    DubboResult<LawCaseResDTO> findById(Long id);

    DubboResult saveProgress(AddProgressReqDTO request);

    /**
     * 统计各个节点的案件进展
     * @param mediationCountReqDTO
     * @return
     */
    DubboResult<Integer> countMediationInfo(MediationCountReqDTO mediationCountReqDTO);

    /**
     *  法院案件修改时间
     * @param modifyCaseTimeReqDTO
     * @return
     */
    DubboResult<ArrayList<ModifyCaseTimeResDTO>> modifyCaseTime(ModifyCaseTimeReqDTO modifyCaseTimeReqDTO);
}
