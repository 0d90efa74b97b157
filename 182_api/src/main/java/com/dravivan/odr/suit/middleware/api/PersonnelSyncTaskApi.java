/*
 * Declares two tasks answering a Boolean in DubboResult, each taking one String argument.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface PersonnelSyncTaskApi {

    /**
     * 同步当事人的材料
     * @return
     */
    DubboResult<Boolean> syncPersonDocInfo(String userIds);

    /**
     * Takes a single uid, whereas syncPersonDocInfo takes userIds.
     */
    DubboResult<Boolean> retryFailedSyncRecord(String uid);

}
