package com.dravivan.odr.peace.service.backend.trial;

/**
 * 庭审获取信息dubbo接口
 * @className: TrialDubboApiService
 */
public interface TrialDubboApiService {


  /**
   * 根据唯一编号查询排期号
   * @param thirdCaseId
   * @return
   */
  String getScheduleId(String thirdCaseId);
}
