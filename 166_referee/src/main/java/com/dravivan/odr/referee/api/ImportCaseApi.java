/*
 * Declares a single argument-free remote call that reads in case information.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface ImportCaseApi {

    /**
     * 读取案件信息
     *
     * @return
     */
    public DubboResult rpaImportCase();
}
