package com.dravivan.odr.peace.service.saas;

/**
 * <p>
 * saas平台方表 服务类
 * </p>
 *
 */
public interface SaasPlatformService {

    /**
     * Asks the remote SaaS platform service about the platform named by appName.
     */
    Boolean judgePlatformTimeOut(String appName);
}
