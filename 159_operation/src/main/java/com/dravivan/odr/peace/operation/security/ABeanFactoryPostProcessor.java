/*
 * Runs once during context startup, before singleton beans are created, to set a JVM system
 * property that turns off the RocketMQ client's own log-config loading.
 */
package com.dravivan.odr.peace.operation.security;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class ABeanFactoryPostProcessor implements BeanFactoryPostProcessor {

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory)
			throws BeansException {
		 // Because this runs before ordinary beans exist, the property is already set when they
		 // initialise.
		 System.out.println("------------->设置rocketmq.client.log.loadconfig");
		 
		 // 关闭 RocketMQ 客户端自带的日志配置加载
		 System.setProperty("rocketmq.client.log.loadconfig","false");
	}  
}
