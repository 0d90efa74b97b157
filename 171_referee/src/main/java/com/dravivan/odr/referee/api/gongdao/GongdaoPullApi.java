package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * 共道拉取接口
 */
@Valid
public interface GongdaoPullApi {

  /**
   * 共道拉取，共道区划编码的调解案件请求
   */
  DubboResult pullMediationCase();
}
