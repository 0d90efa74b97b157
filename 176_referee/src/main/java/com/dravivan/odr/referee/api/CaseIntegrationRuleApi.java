/*
 * Declares the scoring-rule calls: saving or updating a whole list of rules in one request, and
 * reading all rules back as an ArrayList.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseIntegrationRuleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseIntegrationRuleResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface CaseIntegrationRuleApi {

  /**
   * Takes the full list at once. Whether each rule is inserted or updated is left to the
   * implementation.
   */
  DubboResult batchSaveOrUpdateCaseIntegrationRule(List<CaseIntegrationRuleReqDTO> reqDTOs);

  DubboResult<ArrayList<CaseIntegrationRuleResDTO>> getCaseIntegrationRules();

}
