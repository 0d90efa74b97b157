/*
 * Declares the remote contract for region-based case handling. It covers reading one case's
 * details, paging a region-filtered case list, changing the assisting organizations of a
 * multi-mediator case, and ending or restarting mediation. None of its parameters carry validation
 * annotations.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseRelationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListOrgsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListOrgsResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * Ending and restarting mediation both pair a case-id DTO with an operator DTO and return a Long
 * inside the DubboResult.
 */
@Valid
public interface MediationInfoOrgsApi {


    /**
     * 查询案件详情(区域使用)
     */
    DubboResult<MediationInfoResDTO> getMediationInfoOrgs(MediationInfoReqDTO mediationInfoReqDTO);


    /**
     * 查询案件列表（区域分类查询）
     */
    DubboResult<PageInfo<MediationListOrgsResDTO>> listMediationInfoOrgs(MediationListOrgsReqDTO mediationListReqDTO);


    /**
     * 多调解主体修改协助组织
     */
    DubboResult<Boolean> editCaseSyncOrgs(List<LawCaseRelationReqDTO> caseIdReqDTO);

    /**
    * 结束调解
    */
    DubboResult<Long>  endMediationCase(CaseIdReqDTO endMediationReqDTO, OperatorReqDTO operatorReqDTO);

    /**
     * 恢复调解
     */
    DubboResult<Long> restartMediationCase(CaseIdReqDTO restartAttendOtherCaseReqDTO, OperatorReqDTO operatorReqDTO);
}
