/*
 * Declares a single parameterless whole-confirm sync answering a Boolean in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawWholeConfirmSyncTaskApi {
    /**
     * 同步特邀调解程序全程确认
     * @return
     */
    DubboResult<Boolean> syncLawWholeConfirm();
}
