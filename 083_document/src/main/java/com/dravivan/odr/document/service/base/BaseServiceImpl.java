/*
 * Generic service base that forwards every call unchanged to the injected mapper for entity type
 * T, so a subclass gets insert, update and lookup methods just by fixing T.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.dao.base.MyMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import tk.mybatis.mapper.entity.Example;

/**
 * 通用业务实现，交给实体对应的通用 Mapper
 */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

    /**
     * Injected by generic type, so each concrete subclass needs exactly one matching MyMapper bean
     * for its T.
     */
    @Autowired
    protected MyMapper<T> mapper;

    @Override
    public int insertSelective(T entity) {
        return mapper.insertSelective(entity);
    }

    @Override
    public int updateSelective(T entity) {
        // Only non-null properties are written, so a null property leaves its column unchanged.
        return mapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public T selectById(Long id) {
        return mapper.selectByPrimaryKey(id);
    }

    @Override
    public List<T> select(T entity) {
        return mapper.select(entity);
    }

    @Override
    public T selectOne(T entity) {
        return mapper.selectOne(entity);
    }

    @Override
    public List<T> selectByExample(Example example) {
        return mapper.selectByExample(example);
    }
}
