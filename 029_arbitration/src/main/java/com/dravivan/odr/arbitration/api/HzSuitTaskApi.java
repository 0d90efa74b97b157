/*
 * Declares five remote suit-filing tasks that take no arguments and each return a DubboResult of
 * Boolean; nothing here fixes the order they run in.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;

public interface HzSuitTaskApi {

    /**
     * 更新获取法本立案subId
     */
    DubboResult<Boolean> getSuitProNextVal();

    /**
     * 立案上传法本
     */
    DubboResult<Boolean> suitUpload();

    /**
     * 自动通知一审立案
     */
    DubboResult<Boolean> suitUserCommit();

    /**
     * 自动通知二审立案
     */
    DubboResult<Boolean> suitCommit();

    /**
     * 更新法本司法确认状态
     */
    DubboResult<Boolean> suitUpdateStatus();


}
