/*
 * Declares queries over mediation cases: progress steps, one case's details, paged case lists,
 * counts per mediator, per status and per user, and counts for mediation records and allocation
 * lists. Paged answers come back as PageInfo and plain lists as ArrayList, both inside a
 * DubboResult. Several parameters carry @NotNull with a message key in braces, which Bean
 * Validation resolves from a message bundle when method validation runs. getMediationInfo also
 * takes two Boolean flags that select app and SMS message pushes alongside the lookup.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseAllocationListCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseCediationRecordCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAllocationListCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseCediationRecordCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationInfoApi {

    /**
     * 查询案件进程
     * 
     * @param mediationProgressReqDTO
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * @Description: 获取案件信息
     * @param mediationInfoReqDTO
     * @param pushMsgWithApp
     * @param pushMsgWithSms
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO,Boolean pushMsgWithApp,Boolean pushMsgWithSms);

    /**
     * 调解案件列表信息查询
     * 
     * @param mediationListReqDTO
     * @return:PageInfo<MediationListResDTO>
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 统计调解员调解案件/仲裁案件量
     * 
     * @param mediatorUserIds
     * @return:MediationCountResDTO
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(
            @Valid @NotNull(message = "{referee.paramUserIdNotBlank}") ArrayList<Long> mediatorUserIds);

    /**
     * 统计调解员处于某状态的调解案件/仲裁案件量
     * 
     * @param mediationStatusCountReqDTO
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO mediationStatusCountReqDTO);

    /** 统计用户案件数量 */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long applyUser);

    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO req);

    DubboResult<CaseCediationRecordCountResDTO> getCaseCediationRecordCount(CaseCediationRecordCountReqDTO req);

    /**
     * Returns a single count object for the allocation lists rather than a list of rows.
     */
    DubboResult<CaseAllocationListCountResDTO> getCaseAllocationListCount(CaseAllocationListCountReqDTO req);

}
