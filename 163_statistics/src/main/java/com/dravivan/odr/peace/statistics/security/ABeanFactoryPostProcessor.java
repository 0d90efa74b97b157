/*
 * Runs when Spring post-processes the bean factory, before regular beans are instantiated, and
 * sets the system property rocketmq.client.log.loadconfig to false so the value is already in
 * place when those beans start.
 */
package com.dravivan.odr.peace.statistics.security;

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
