/*
 * Abstract base for services that injects the generic MyMapper for entity type T, so subclasses
 * can query through the protected mapper field.
 */
package com.dravivan.odr.consultancy.service.base;

import com.dravivan.odr.consultancy.dao.base.MyMapper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 通用业务实现，持有实体对应的通用 Mapper
 */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

    @Autowired
    protected MyMapper<T> mapper;
}
