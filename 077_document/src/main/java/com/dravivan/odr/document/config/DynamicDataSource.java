/*
 * Routes each connection request to a Hikari pool chosen by the name that DataSourceContextHolder
 * holds for the current thread. The pools live in a private map keyed by the lowercased
 * application name plus "DataSource". Each addition rebuilds the routing targets from that map.
 */
package com.dravivan.odr.document.config;

import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.dynamicdatasource.domain.DbConfig;

import com.zaxxer.hikari.HikariDataSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 按应用（租户）切换的数据源：当前线程用 DataSourceContextHolder 中的数据源名
 */
public class DynamicDataSource extends AbstractRoutingDataSource {

    /**
     * All pools added so far, keyed by routing name. Changes happen only inside the synchronized
     * addDataSourceBeans.
     */
    private final Map<Object, Object> dataSources = new HashMap<>();

    @Override
    protected Object determineCurrentLookupKey() {
        // A null or unmatched name falls back to the default target under
        // AbstractRoutingDataSource's lenient fallback.
        return DataSourceContextHolder.getDB();
    }

    /**
     * 按各应用的数据库配置加入（或替换）数据源，数据源名为 "应用名小写 + DataSource"
     */
    public synchronized void addDataSourceBeans(List<DbConfig> dbConfigs) {
        // An empty list adds nothing but still republishes the current map and re-resolves the
        // targets.
        for (DbConfig config : dbConfigs) {
            HikariDataSource dataSource = new HikariDataSource();
            dataSource.setDriverClassName(config.getDriverClassName());
            dataSource.setJdbcUrl(config.getUrl());
            dataSource.setUsername(config.getUsername());
            dataSource.setPassword(config.getPassword());
            // For example, app name "ABC" is stored under "abcDataSource". A second config for the
            // same app replaces the first.
            Object old = dataSources.put(config.getAppName().toLowerCase() + "DataSource", dataSource);
            // Closes the replaced pool so its connections are released. Work still holding
            // connections from it will fail.
            if (old instanceof HikariDataSource) {
                ((HikariDataSource) old).close();
            }
        }
        // Passes a copy, so the routing targets do not change until the next call publishes the
        // map again.
        setTargetDataSources(new HashMap<>(dataSources));
        // Re-resolves the targets so that new or replaced pools are used immediately, without a
        // restart.
        afterPropertiesSet();
    }
}
