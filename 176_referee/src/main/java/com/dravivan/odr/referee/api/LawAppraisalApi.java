/*
 * Declares saving and viewing an explanation of an unsuccessful mediation. Saving returns a Long,
 * and viewing takes a Long lawAppraisalId.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SaveLawAppraisalReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAppraisalResDTO;

import javax.validation.Valid;

@Valid
public interface LawAppraisalApi {

  /**
   * 保存调解未成功情况说明
   *
   */
  DubboResult<Long> saveLawAppraisal(SaveLawAppraisalReqDTO saveLawAppraisalReqDTO);

  /**
   * 查看调解未成功情况说明
   */
  DubboResult<LawAppraisalResDTO> getLawAppraisal(Long lawAppraisalId);

}
