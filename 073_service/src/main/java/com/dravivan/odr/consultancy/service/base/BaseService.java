package com.dravivan.odr.consultancy.service.base;

/**
 * 通用业务接口
 */
public interface BaseService<T> {

}
