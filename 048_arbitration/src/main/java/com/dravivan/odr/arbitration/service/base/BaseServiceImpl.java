/*
 * Passes each BaseService call straight to a MyMapper injected for the entity type T. Subclasses
 * fix T, so Spring can pick the matching mapper by its generic type, and each method returns the
 * mapper's result unchanged.
 */
package com.dravivan.odr.arbitration.service.base;

import com.dravivan.odr.arbitration.dao.base.MyMapper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 通用单表服务，按实体类型注入对应的Mapper
 */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

    @Autowired
    protected MyMapper<T> mapper;

    @Override
    public int insertSelective(T record) {
        return mapper.insertSelective(record);
    }

    @Override
    public T selectOne(T record) {
        return mapper.selectOne(record);
    }

    @Override
    public int selectCount(T record) {
        return mapper.selectCount(record);
    }
}
