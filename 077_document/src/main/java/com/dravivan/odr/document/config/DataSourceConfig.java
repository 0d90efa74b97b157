/*
 * Builds the default data source once from the standard spring.datasource properties. The same
 * instance serves two roles: it is handed to DbConfigServiceImpl, and it is the fallback target of
 * the routing source. The primary DynamicDataSource gets that fallback first and then the
 * per-application sources that the config service loads.
 */
package com.dravivan.odr.document.config;

import com.dravivan.framework.dynamicdatasource.service.DbConfigService;
import com.dravivan.odr.document.service.base.impl.DbConfigServiceImpl;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 数据源：DynamicDataSource 按当前线程的数据源名（应用名小写 + DataSource）选各应用的库，
 * 各应用的库来自 DbConfigService；没有选或没有该应用的库时用默认库（spring.datasource）
 */
@Configuration
public class DataSourceConfig {

    /**
     * Created in the constructor rather than as a bean, so it is not a second DataSource bean
     * competing with the routing one.
     */
    private final DataSource defaultDataSource;

    public DataSourceConfig(DataSourceProperties properties) {
        this.defaultDataSource = properties.initializeDataSourceBuilder().build();
    }

    @Bean
    public DbConfigService dbConfigService() {
        // Receives the default source itself, not the routing one.
        return new DbConfigServiceImpl(defaultDataSource);
    }

    @Bean
    @Primary
    public DynamicDataSource dataSource(DbConfigService dbConfigService) {
        // @Primary makes this routing source the DataSource injected wherever one is needed.
        DynamicDataSource dataSource = new DynamicDataSource();
        // Must come before addDataSourceBeans, because that call runs afterPropertiesSet, which
        // resolves the default target at that moment.
        dataSource.setDefaultTargetDataSource(defaultDataSource);
        // Loads every application's configuration once at startup. Later additions go through
        // addDataSourceBeans on the same instance.
        dataSource.addDataSourceBeans(dbConfigService.loadAllDataSource());
        return dataSource;
    }
}
