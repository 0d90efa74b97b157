/*
 * Remote service contract whose single call, sendKtxx, acts on one case file and returns a Boolean
 * result in a DubboResult.
 */
package com.dravivan.odr.referee.api.tdh;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

public interface TdhPushRecordApi {

    /**
     * The case ID and file ID are each required to be non-blank, matching the messages shown.
     */
    DubboResult<Boolean> sendKtxx(@Valid @NotBlank(message = "案件ID参数为空") String caseId,
                                    @Valid @NotBlank(message = "文件ID参数为空") String fileId);
}
