/*
 * Declares two lookups driven by the same validated AnyouTypeReqDTO. According to their Javadoc,
 * one finds case causes by case number and the other finds court-case information by court case
 * id. Both return ArrayLists.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AnyouTypeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AnyouTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.QueryCaseAdviceResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface CaseReasonApi {
  /**
   * 根据案号查询案由
   *
   * @param anyouTypeReqDTO 请求
   * @return 案由列表
   */
  DubboResult<ArrayList<AnyouTypeResDTO>> getCaseReasonList(@Valid AnyouTypeReqDTO anyouTypeReqDTO);


  /**
   * 根据法院案件id查询信息（调解中心端通过法院案件id查询信息）
   *
   * @param anyouTypeReqDTO 请求
   * @return 响应
   */
  DubboResult<ArrayList<QueryCaseAdviceResDTO>> queryCaseAdvice(@Valid AnyouTypeReqDTO anyouTypeReqDTO);

}
