package com.dravivan.odr.referee.api.huaian;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuCaseSyncStatusDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * caseSyncStatus reuses the FeiSu request DTO. Only updateStatus constrains caseId, so
 * pushCaseById accepts a null id. pushEditCase takes caseNo before caseId.
 */
public interface PushHuaiAnApi {

    /**
     * 推送案件 - 推送 - 和县/庆云(安庆提供)
     */
    DubboResult<Boolean> pushCaseById(Long caseId);

    /**
     * 获取和县系统的案件号 - 返回和县案件号 和县/庆云(安庆提供)
     */
    DubboResult<String> getHuaiAnName(String name);

    /**
     * 和县推送案件 - 司法确认、本院立案 - 成功 - 告诉和县是谁处理了 和县
     */
    DubboResult<Boolean> updateStatus(@NotNull(message = "案件ID参数为空") @Valid Long caseId, String type);

    /**
     * 和县编辑推送 - 成功 和县/庆云(安庆提供)
     */
    DubboResult<Boolean> pushEditCase(String caseNo, Long caseId);

    /**
     * 司法确认结案 和县
     */
    DubboResult<Boolean> caseSyncStatus(FeiSuCaseSyncStatusDTO request);

}
