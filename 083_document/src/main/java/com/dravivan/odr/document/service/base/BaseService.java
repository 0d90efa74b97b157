package com.dravivan.odr.document.service.base;

import java.util.List;

import tk.mybatis.mapper.entity.Example;

/**
 * 通用业务接口：单表的增改查
 */
public interface BaseService<T> {

    /**
     * 插入非空字段
     */
    int insertSelective(T entity);

    /**
     * 按主键更新非空字段
     */
    int updateSelective(T entity);

    /**
     * 按主键查询
     */
    T selectById(Long id);

    /**
     * 按实体非空字段等值查询
     */
    List<T> select(T entity);

    /**
     * 按实体非空字段等值查询一条
     */
    T selectOne(T entity);

    /**
     * 按条件查询
     */
    List<T> selectByExample(Example example);
}
