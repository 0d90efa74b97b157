/*
 * Declares one remote operation that inserts a list of case relation requests under a single
 * relation type and returns an untyped DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.LawCaseRelationReqDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseRelationOrgApi {
    DubboResult insertCaseRelationOrgList(List<LawCaseRelationReqDTO>lawCaseRelationReqDTOList, Integer relationType);
}
