/*
 * Returns online litigation case counts over Dubbo by wrapping the single mapper query result in a
 * success response, with no checking or change.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.arbitration.api.LawCaseStatisticsSuitApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dto.responsedto.OnlineLitigationCountResDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LawCaseStatisticsSuitApiImpl implements LawCaseStatisticsSuitApi {

  private static final Logger log = LoggerFactory.getLogger(LawCaseStatisticsSuitApiImpl.class);

  @Autowired
  private SuitMapper suitMapper;

  /**
   * 获取在线诉讼案件统计
   *
   */
  @Override
  public DubboResult<OnlineLitigationCountResDTO> getOnlineLitigationCount() {
    // Whatever the aggregate query returns, null included, is passed to callers unchanged.
    OnlineLitigationCountResDTO result = suitMapper.getOnlineLitigationCount();
    return DubboResultBuilder.success(result);
  }
}
