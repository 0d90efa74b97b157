/*
 * Builds the application's JDBC connection pool as a Tomcat JDBC pool registered under the bean
 * name "datasource", with sizing and validation fixed in code and connection settings bound from
 * configuration.
 */
package com.dravivan.odr.job;

import javax.sql.DataSource;

import org.apache.tomcat.jdbc.pool.PoolProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BeanConfig {

	private static final Logger log = LoggerFactory.getLogger(BeanConfig.class);

	/**
	 * Spring Boot binds spring.datasource properties onto the returned pool after this method
	 * runs, so the URL and credentials come from configuration.
	 */
	@Bean(name = "datasource")
	@ConfigurationProperties(prefix = "spring.datasource")
	public DataSource dataSourceTwo() {
		log.info("init db .......");
		PoolProperties poolProperties = new PoolProperties();
		poolProperties.setValidationQuery("SELECT 1");
		poolProperties.setDriverClassName("com.mysql.jdbc.Driver");
		// 可以根据实际情况适当调大
		poolProperties.setMaxActive(100);
		poolProperties.setMaxIdle(20);
		poolProperties.setMinIdle(10);
		poolProperties.setInitialSize(10);
		poolProperties.setMaxWait(10000);
		poolProperties.setValidationInterval(30000L);
		poolProperties.setTestOnBorrow(false);
		poolProperties.setTestOnReturn(false);
		// Idle connections are checked with SELECT 1, at most once per 30 seconds, instead of on
		// every borrow or return.
		poolProperties.setTestWhileIdle(true);
		poolProperties.setRemoveAbandoned(true);
		poolProperties.setLogAbandoned(true);
		return new org.apache.tomcat.jdbc.pool.DataSource(poolProperties);
	}

}
