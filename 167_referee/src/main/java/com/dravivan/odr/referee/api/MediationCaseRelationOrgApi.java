/*
 * Declares a single batch save of case-to-organisation relation rows.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.LawCaseRelationReqDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseRelationOrgApi {

    /**
     * 批量保存案件-机构关联表
     * @param mediationCaseRelationOrgList
     * @return
     */
    DubboResult insertCaseRelationOrgList(List<LawCaseRelationReqDTO> mediationCaseRelationOrgList);
}
