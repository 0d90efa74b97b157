/*
 * Keeps the Spring context in a static field once the container hands it to this component,
 * letting code outside Spring look beans up by name.
 */
package com.dravivan.odr.job.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 按名称获取spring容器中的bean
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringContextUtils.applicationContext = context;
    }

    public static Object getBean(String name) {
        // Throws NullPointerException if called before the container has set the context; an
        // unknown name fails inside getBean.
        return applicationContext.getBean(name);
    }
}
