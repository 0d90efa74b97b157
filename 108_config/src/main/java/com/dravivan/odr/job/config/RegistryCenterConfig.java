/*
 * Defines the ZooKeeper registry center bean from the zookeeper.server-lists and
 * zookeeper.namespace properties.
 */
package com.dravivan.odr.job.config;

import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperConfiguration;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * elastic-job 注册中心（ZooKeeper），任务经它注册到集群
 */
@Configuration
public class RegistryCenterConfig {

	/**
	 * initMethod makes Spring call init right after construction, so the client is connected
	 * before any scheduler uses the bean.
	 */
	@Bean(initMethod = "init")
	public ZookeeperRegistryCenter registryCenter(@Value("${zookeeper.server-lists}") String serverLists,
			@Value("${zookeeper.namespace}") String namespace) {
		return new ZookeeperRegistryCenter(new ZookeeperConfiguration(serverLists, namespace));
	}
}
