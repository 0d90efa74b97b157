/*
 * Declares read and count queries over mediation cases: progress per tab, the file tree of a case,
 * case detail, a paged search list, petition-agent lists and counts, mediator case counts and
 * status statistics, case lists by user and type, and progress counts. Several DTO requests are
 * marked @Valid. countMediatorLawCaseNum and countUserCase also declare @NotNull on their id
 * arguments, with a brace message key resolved from a message bundle. getMediationInfo takes two
 * boxed Boolean flags, so either may arrive null, and the implementation decides how null is
 * treated.
 */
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
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialTreeResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProgressesResDTO;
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
     * 点击各个标签的案件进度
     *
     * @param mediationProgressReqDTO 请求参数
     * @return
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 案件下的全部文件
     *
     * @param caseId 案件id
     * @return
     */
    DubboResult<ArrayList<CaseMaterialTreeResDTO>> getDocuments(Long caseId);

    /**
     * 调解案件详情
     *
     * @param mediationInfoReqDTO        请求参数
     * @param getProgress                是否需要查看案件进度
     * @param getCaseMaterialTreeResDTOS 是否案件下全部文件
     * @return
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO, Boolean getProgress, Boolean getCaseMaterialTreeResDTOS);

    /**
     * 调解案件搜索列表
     *
     * @param mediationListReqDTO 调解案件搜索列表请求
     * @return
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 调解员案件数量查询
     *
     * @param userIds
     * @return
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "{user.id.cannot.be.empty}") ArrayList<Long> userIds);

    /**
     * 调解员*天内案件处理结果统计
     *
     * @param mediationStatusCountReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO mediationStatusCountReqDTO);

    /**
     * 查询用户参与案件数统计
     *
     * @param userId 用户id
     * @return
     */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "{user.id.cannot.be.empty}")Long userId);


    /**
     * 信访代办案件查询
     *
     * @param listPetitionAgentMediationReqDTO
     * @return
     */
    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid
                                                                                               ListPetitionAgentMediationReqDTO listPetitionAgentMediationReqDTO);

    /**
     * 信访代办案件数量统计
     *
     * @param petitionAgentCountReqDTO
     * @return
     */
    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);

    /**
     * 获取案件列表接口（大案群体）
     *
     * @param bigCasePersonRequestDTO
     * @return
     */
    DubboResult<ArrayList<BigCasePersonResponseDTO>> getCaseListsByUserIdandUserType(@Valid BigCasePersonRequestDTO bigCasePersonRequestDTO);

    /**
     * 调解员参与案件数量统计
     *
     * @param ayList
     * @return
     */
    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> ayList);


    /**
     * Takes a boxed Boolean isType alongside orgId; its effect on the count, and the result when
     * it is null, are fixed by the implementation.
     */
    DubboResult<Integer> countMediationByOrgId(Long orgId, Boolean isType);

    /**
     * Shares MediationListReqDTO with listMediationInfo but returns an unpaged ArrayList of
     * CaseProgressesResDTO; isArea is a boxed flag whose null handling lies with the
     * implementation.
     */
    DubboResult<ArrayList<CaseProgressesResDTO>> queryCaseProgressesCount(MediationListReqDTO mediationListReqDTO, Boolean isArea );

    /**
     * 获取调解视频
     * @param caseId
     * @return
     */
    DubboResult searchVideo(Long caseId);


}
