/*
 * Declares saving a case received as a SuqianCaseInfoDTO and saving a meeting for it, each
 * returning a typed result DTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.SuqianCaseInfoDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingResultDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

@Valid
public interface SuqianCasePullApi {


  /**
   * Spring runs the implementation's save in one transaction when the bean is proxied, so an
   * unchecked exception rolls back all of its writes. The meeting save carries no such annotation.
   */
  @Transactional
  DubboResult<MediationTdhCaseResDTO> saveSuqianCase(SuqianCaseInfoDTO suqianCaseInfoDTO);

  DubboResult<SuqianCaseMeetingResultDTO> saveSqCaseMeeting(SuqianCaseMeetingDTO suqianCaseMeetingDTO);

}
