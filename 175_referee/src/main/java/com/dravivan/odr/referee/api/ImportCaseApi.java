/*
 * Declares one remote call that takes no arguments and returns an untyped DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface ImportCaseApi {

    DubboResult rpaImportCase();
}
