/*
 * Declares a remote service contract that pushes a single case, identified by its Long id, and
 * returns a DubboResult carrying a Boolean.
 */
package com.dravivan.odr.referee.api.suqian;

import com.dravivan.framework.domain.DubboResult;

public interface PushSuqianApi {

    /**
     * 宿迁项目推送案件
     * 
     * @param caseId
     * @return
     */
    DubboResult<Boolean> pushCaseById(Long caseId);

}
