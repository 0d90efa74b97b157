package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * Methods take no arguments: each call runs one whole push or sync pass over the records the
 * implementation picks, not a single case.
 */
public interface SuitTaskApi {

  /**
   * 推送当事人信息到化鱼
   *
   * @return
   */
  DubboResult<Boolean> pushPartyInfo();

  /**
   * 推送外部用户信息到化鱼
   *
   * @return
   */
  DubboResult<Boolean> pushAgentInfo();

  /**
   * 查询化鱼案件state 更新起诉状数据
   *
   * @return
   */
  DubboResult updateSuitStatusFromHuayu();

  /**
   * 提交化鱼案件信息
   *
   * @return
   */
  DubboResult submitCaseForHuayu();
  /**
   * 同步化鱼案件信息
   */
  DubboResult<Boolean> syncCaseInfo();
  /**
   * 同步化鱼案件通知书的送达地址
   *
   * @return
   */
  DubboResult addDocAddressForHuayu();
  /**
   * 同步化鱼案件上传电子材料信息
   * */
  DubboResult<Boolean> syncAttachmentInfo();
  /**
   *同步 poi 提起诉讼 对应的诉讼活动id
   * */
  DubboResult<Boolean> getSuitBaseInfo();
}
