package com.dravivan.odr.arbitration.dao.base;

import tk.mybatis.mapper.common.Mapper;
import tk.mybatis.mapper.common.MySqlMapper;

/**
 * 自定义的Mapper类，添加了特有的方法
 */
public interface MyMapper<T> extends Mapper<T>, MySqlMapper<T> {
}
