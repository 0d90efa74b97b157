/*
 * Sets the rocketmq.client.log.loadconfig system property to false during bean factory
 * post-processing. That step runs after bean definitions load and before ordinary beans are
 * created, so clients built as beans already see the value.
 */
package com.dravivan.odr.panda.config;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class ABeanFactoryPostProcessor implements BeanFactoryPostProcessor {
    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
        System.out.println("------------->设置rocketmq.client.log.loadconfig");
        System.setProperty("rocketmq.client.log.loadconfig", "false");
    }
}
