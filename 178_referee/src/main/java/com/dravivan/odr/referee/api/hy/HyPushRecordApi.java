/*
 * Remote service contract that pushes one file of a case elsewhere and returns a Boolean outcome
 * inside a DubboResult.
 */
package com.dravivan.odr.referee.api.hy;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

public interface HyPushRecordApi {

    /**
     * Both ids must be non-blank; each message says the case ID or file ID parameter is empty.
     */
    DubboResult<Boolean> pushHyRecord(@Valid @NotBlank(message = "案件ID参数为空") String caseId,
                                    @Valid @NotBlank(message = "文件ID参数为空") String fileId);
}
