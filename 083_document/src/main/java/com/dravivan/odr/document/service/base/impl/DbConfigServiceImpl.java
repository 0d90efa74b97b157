/*
 * Loads every application's database connection settings from the db_config table of the default
 * data source and maps each row onto a DbConfig.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.dynamicdatasource.domain.DbConfig;
import com.dravivan.framework.dynamicdatasource.service.DbConfigService;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 各应用（租户）的数据库配置：默认库的 db_config 表，一个应用一行
 */
public class DbConfigServiceImpl implements DbConfigService {

    private final JdbcTemplate jdbcTemplate;

    /**
     * The JdbcTemplate is built once over the given default data source, and every lookup runs
     * against it.
     */
    public DbConfigServiceImpl(DataSource defaultDataSource) {
        this.jdbcTemplate = new JdbcTemplate(defaultDataSource);
    }

    @Override
    public List<DbConfig> loadAllDataSource() {
        // BeanPropertyRowMapper maps snake_case columns such as app_name and driver_class_name to
        // camelCase properties. There is no WHERE clause, so all rows come back, and an empty
        // table gives an empty list.
        return jdbcTemplate.query("SELECT id, app_name, driver_class_name, url, username, password FROM db_config",
                BeanPropertyRowMapper.newInstance(DbConfig.class));
    }
}
