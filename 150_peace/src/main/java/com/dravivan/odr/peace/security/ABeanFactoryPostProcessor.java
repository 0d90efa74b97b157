/*
 * Sets a JVM system property while the bean factory is being post-processed, switching off loading
 * of the RocketMQ client's log configuration.
 */
package com.dravivan.odr.peace.security;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

/**
 * 关闭rocketmq客户端日志配置的加载
 */
@Component
public class ABeanFactoryPostProcessor implements BeanFactoryPostProcessor {

    @Override
    public void postProcessBeanFactory(
            ConfigurableListableBeanFactory configurableListableBeanFactory)
            throws BeansException {
        System.out.println("------------->设置rocketmq.client.log.loadconfig");
        // Bean factory post-processors run before regular singleton beans are instantiated, so the
        // "false" value is already set when later beans start.
        System.setProperty("rocketmq.client.log.loadconfig", "false");
    }

}
