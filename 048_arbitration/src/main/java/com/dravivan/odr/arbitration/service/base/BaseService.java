/*
 * Generic single-table operations on an entity T: insert one record, fetch one matching record,
 * count matching records.
 */
package com.dravivan.odr.arbitration.service.base;

/**
 * 通用单表服务
 */
public interface BaseService<T> {

    int insertSelective(T record);

    T selectOne(T record);

    int selectCount(T record);
}
