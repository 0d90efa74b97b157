package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateUrlGetRequestDTO;

/**
 * Builds an evaluation link from the request and returns it as a String.
 */
public interface EvaluateService {

  /**
   * 
   * @Description 生成评价链接
   * @param evaluateUrlGetRequestDTO
   */
  public String getUrl(EvaluateUrlGetRequestDTO evaluateUrlGetRequestDTO);
}
