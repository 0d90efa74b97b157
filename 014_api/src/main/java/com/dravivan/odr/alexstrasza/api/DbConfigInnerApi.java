package com.dravivan.odr.alexstrasza.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.dynamicdatasource.domain.DbConfig;
import com.dravivan.odr.alexstrasza.api.dto.SaasPlatformDTO;

import java.util.ArrayList;

/**
 * 管理数据库配置接口
 *
 */
public interface DbConfigInnerApi {

    /**
     * 条件查询列表
     */
    DubboResult<ArrayList<DbConfig>> getDbConfigList(DbConfig dbConfig);

    /**
     * 查询
     */
    DubboResult<DbConfig> searchDbConfig(Long id);

    /**
     * 新增数据库配置
     */
    DubboResult insertDbConfig(DbConfig dbConfig);

    /**
     * 修改数据库配置
     */
    DubboResult updateDbConfig(DbConfig dbConfig);

    /**
     * 删除数据库配置
     */
    DubboResult deleteDbConfig(Long id);

    /**
     * 查询saas平台列表
     *
     * @return saas平台列表
     */
    DubboResult<ArrayList<SaasPlatformDTO>> getSaasPlatformList();
}
