package com.dravivan.odr.mastiff.service.thirty.feisu;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * @Description 飞速推送
 */
public interface PushFeiSuService {

    /**
     * 推送案件到飞速
     *
     * @param caseId
     * @param mediationType
     */
    void pushCaseById(@Valid @NotNull(message = "案件ID参数为空") Long caseId, String mediationType);

    /**
     * 更新案件状态
     *
     * @param caseId
     * @param message
     */
    void pushCaseStatus(@Valid @NotNull(message = "案件ID参数为空") Long caseId, String message);
}
