/*
 * Declares one parameterless evidence-sync job; its untyped DubboResult leaves the payload type to
 * the implementation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

@Valid
public interface RepairCaseHandlerApi {



    /**
     * 查询上个月七号之后的 已抽取调解员的 案件证据信息 同步下经办人的证据信息
     * @return
     */
    DubboResult syncLastestEvidence();


}
