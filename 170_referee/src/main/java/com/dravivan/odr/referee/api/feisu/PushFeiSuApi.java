/*
 * Declares calls that push local cases to FeiSu and keep them in step. Pushing, status update and
 * edit push return a Boolean result, and getFeiSuName maps a case number to the FeiSu case number.
 * Only the case-id parameters of pushCaseById and updateStatus carry @NotNull.
 */
package com.dravivan.odr.referee.api.feisu;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuCaseSyncStatusDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface PushFeiSuApi {

    /**
     * 飞速推送案件 - 推送 - 成功
     */
    DubboResult<Boolean> pushCaseById(@NotNull(message = "案件ID参数为空") @Valid Long caseId, String caseNumType);

    /**
     * 获取飞速系统的案件号 - 返回飞速案号
     */
    DubboResult<String> getFeiSuName(String caseNo);

    /**
     * 飞速推送案件 - 撤销/结案 - 成功
     */
    DubboResult<Boolean> updateStatus(@NotNull(message = "案件ID参数为空") @Valid Long caseId, String status);

    /**
     * 飞速编辑推送 - 成功
     */
    DubboResult<Boolean> pushEditCase(String caseNo, Long caseId);

    /**
     * 司法确认结案
     */
    DubboResult<Boolean> caseSyncStatus(FeiSuCaseSyncStatusDTO request);

}
