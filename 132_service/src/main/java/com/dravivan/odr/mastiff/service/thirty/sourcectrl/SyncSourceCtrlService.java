/*
 * Declares one operation that pushes a case, given its id, to the source-control system.
 */
package com.dravivan.odr.mastiff.service.thirty.sourcectrl;

import com.dravivan.framework.domain.APIResult;

public interface SyncSourceCtrlService {

    /**
     * 同步案件信息到源头防控系统
     */
    APIResult syncCaseToSourceCtrl(Long caseId);
}
