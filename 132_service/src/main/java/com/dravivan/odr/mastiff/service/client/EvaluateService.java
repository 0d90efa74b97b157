/*
 * Declares evaluation operations: building an evaluation link from a request, saving and listing
 * evaluations, and receiving an evaluation callback.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateCallBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateUrlGetRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;

public interface EvaluateService {

  /**
   * 
   * @Description 生成评价链接
   * @param evaluateUrlGetRequestDTO
   */
  public String getUrl(EvaluateUrlGetRequestDTO evaluateUrlGetRequestDTO);

  /**
   * Save and list return the framework's APIResult wrapper, so callers read the outcome from it
   * rather than from a bare value.
   */
  APIResult saveEvaluate(EvaluateApplyReqDTO reqDTO);

  APIResult selectEvaluateList(EvaluateListReqDTO req);

  void callBack(EvaluateCallBackRequestDTO dto);
}
