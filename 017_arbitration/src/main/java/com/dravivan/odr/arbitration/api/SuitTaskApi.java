package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 诉讼案件与华宇系统同步的定时任务接口
 */
public interface SuitTaskApi {

    /**
     * 查询华宇案件状态并更新
     */
    DubboResult updateSuitStatusFromHuayu();

    /**
     * 提交案件到华宇
     */
    DubboResult submitCaseForHuayu();

    /**
     * 推送当事人信息
     */
    DubboResult<Boolean> pushPartyInfo();

    /**
     * 推送代理人信息
     */
    DubboResult<Boolean> pushAgentInfo();

    /**
     * 同步案件信息
     */
    DubboResult<Boolean> syncCaseInfo();

    /**
     * 华宇送达地址
     */
    DubboResult addDocAddressForHuayu();

    /**
     * 获取诉讼基本信息
     */
    DubboResult<Boolean> getSuitBaseInfo();

    /**
     * 同步案件材料
     */
    DubboResult<Boolean> syncAttachmentInfo();
}
