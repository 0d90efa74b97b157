// Replaces the maker's shared framework library class DbConfigService.
package com.dravivan.framework.dynamicdatasource.service;

import com.dravivan.framework.dynamicdatasource.domain.DbConfig;

import java.util.List;

/** Source of the database settings of all apps. */
public interface DbConfigService {

    List<DbConfig> loadAllDataSource();
}
