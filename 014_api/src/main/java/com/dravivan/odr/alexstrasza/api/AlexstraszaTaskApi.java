/*
 * Dubbo contract for a task that monitors SaaS organization counts.
 */
package com.dravivan.odr.alexstrasza.api;

import com.dravivan.framework.domain.DubboResult;

public interface AlexstraszaTaskApi {

    /**
     * 监控saas组织数量
     */
    DubboResult<Boolean> docPlatformMonitor();
}
