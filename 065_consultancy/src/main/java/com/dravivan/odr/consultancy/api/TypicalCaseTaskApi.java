package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * <pre>
 * 典型案例定时任务
 * </pre>
 */
@Valid
public interface TypicalCaseTaskApi {

    /**
     * 定时采集定时任务接口
     */
    DubboResult<Boolean> segmentCase();

}
