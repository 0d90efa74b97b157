/*
 * Declares one parameterless operation whose Boolean outcome is returned wrapped in a DubboResult.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * 定时器
 */
@Valid
public interface FailReportZuiApi {

    DubboResult<Boolean> failReport();

}
