/*
 * Declares batch calls that all take the same PushDataBatchReqDTO and return an untyped
 * DubboResult: accepting records, pushing them, and moving them to another organization for
 * mediation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.PushDataBatchReqDTO;

import javax.validation.Valid;

@Valid
public interface MediationMeetingSecondApi {

  /**
   * 受理
   */
  DubboResult acceptBatch(PushDataBatchReqDTO pushDataBatchReqDTO);

  /**
   * 推送
   */
  DubboResult pushDataBatch(PushDataBatchReqDTO pushDataBatchReqDTO);

  /**
   * 转调解
   */
  DubboResult changeOrgBatch(PushDataBatchReqDTO pushDataBatchReqDTO);
}
