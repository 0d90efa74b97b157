/*
 * Spring component whose context callback copies the ApplicationContext into a static field, so
 * static code can reach beans. Until the container has created this bean and run that callback,
 * getApplicationContext returns null.
 */
package com.dravivan.odr.user.api.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 持有 Spring 上下文，供非托管代码读取
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    /**
     * Static and written from an instance callback, so it is shared by every caller in the class
     * loader.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        // If more than one context creates this bean, the last one initialized replaces the
        // earlier value.
        applicationContext = context;
    }

    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }
}
