/*
 * Declares parameterless remote operations that submit cases, query their submission status and
 * fetch two tree-shaped lists, each returning an untyped Dubbo result.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;

public interface HuaianSuitTaskApi {

    /**
     * 归档提交案件到同达海
     */
    DubboResult submitCaseForTongDaHai();

    /**
     * 查询案件提交案件状态
     */
    DubboResult updateSuitStatusFromTongdahai();

    DubboResult getFymcListTree();

    DubboResult getAyListTree();
}
