package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SuperviseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 用以记录每次调解的相关信息的API
 */
@Valid
public interface MediationInfoApi {
    /**
     * 获取单个调解中的文书制作进程
     *
     * @param mediationProgressReqDTO 详见MediationProgressReqDTO
     * @return 调解的文书进程情况，以ArrayList形式返回。详见MediationProgressResDTO
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 获取单个调解的相关信息
     * 用以取得当前调解的文书制作情况、当前调解状态、调解id、调解员/议案人姓名以及对应id等
     * 其中judgeMediationId为特殊值：当该id为0时，我们返回见的该案件的最近调解。
     *
     * @param mediationInfoReqDTO 详见MediationInfoReqDTO
     * @return 当前调解的相关信息,以MediationInfoResDTO的实体形式返回
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO, Boolean ifSuperviseDescribe, Boolean ifFirstHandle);

    /**
     * 获取调解人员当前在调解结构中的文书状态把控情况
     *
     * @param mediationInfoReqDTO 详见MediationInfoReqDTO，但只需要将`user id`给管理员即可。并填好管理后台
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getWorkbenchDocStatusList(@Valid MediationInfoReqDTO mediationInfoReqDTO, Boolean ifMediation);


    /**
     * 获取调解人员当前在调解结构中的文书状态把控情况--分页查询
     *
     * @param mediationListReqDTO mediationListReqDTO
     * @return 返回带有分页信息的调解列表，分页最大数不推荐超过50。每个调解列表的信息展现可在MediationListResDTO查看
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 获取调解人员当前在调解结构中的文书状态把控情况--单页面查询
     *
     * @param mediationListReqDTO mediationListReqDTO
     * @return 返回ArrayList调解列表，若有超过50条数据的查询请分页！每个调解列表的信息展现可在MediationListResDTO查看
     */
    DubboResult<ArrayList<MediationListResDTO>> listMediationInfoArray(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 调解员案件列表统计
     *
     * @param userIds userIds
     * @return MediationCountResDTO
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "{user.id.cannot.be.empty}") ArrayList<Long> userIds);

    /**
     * 调解员案件列表状态统计
     *
     * @param mediationStatusCountReqDTO mediationStatusCountReqDTO
     * @return ArrayList<MediationStatusCountResDTO>
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO mediationStatusCountReqDTO);

    /**
     * 统计当前行政主体名下的非诉案件数量
     *
     * @param departmentUserId 行政主体名下的人员id
     * @return 返回长整型数字
     */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long departmentUserId);


    /**
     * 根据案件id和代理人id查询是否拥有该案件信息查看权限详情
     *
     */
    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO petitionAgentMediationInfoREQ);


    /**
     * 指定案件指定代理人案件数量统计
     *
     * @param petitionAgentCountREQDTO 详见PetitionAgentCountReqDTO
     * @return 统计结果，详见PetitionAgentCountResDTO
     */
    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountREQDTO);

    /**
     * 通过用户id获取案件列表
     */
    DubboResult<ArrayList<BigCasePersonResponseDTO>> getCaseListsByUserIdandUserType(@Valid BigCasePersonRequestDTO bigCasePersonRequestDTO);

    /**
     * 统计用户案件数量
     *
     * @param userIds 用户id
     */
    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userIds);


    /**
     * 根据案件id，获取当前正常进行中的督办信息
     *
     * @param caseId 案件id
     */
    DubboResult<SuperviseInfoResDTO> getSuperviseInfo(Long caseId);
}
