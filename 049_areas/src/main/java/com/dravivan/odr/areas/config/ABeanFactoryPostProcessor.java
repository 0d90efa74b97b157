/*
 * Disables the RocketMQ client's own log configuration loading by setting a JVM system property.
 * Bean factory post-processors run before ordinary beans are instantiated, so the property is set
 * early in startup.
 */
package com.dravivan.odr.areas.config;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

/**
 * 关闭RocketMQ客户端自带的日志配置加载
 *
 */
@Component
public class ABeanFactoryPostProcessor implements BeanFactoryPostProcessor {

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
    	System.out.println("------------->设置rocketmq.client.log.loadconfig");
        System.setProperty("rocketmq.client.log.loadconfig", "false");
    }
    
}
