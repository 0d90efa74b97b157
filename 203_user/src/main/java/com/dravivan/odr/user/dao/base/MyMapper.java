package com.dravivan.odr.user.dao.base;

import tk.mybatis.mapper.common.SqlServerMapper;

/**
 * @description：千万不要在此处标记@MapperScan注解，否则所有的dao继承此接口其他接口会报错
 */
public interface MyMapper<T> extends OdrDmMapper<T>, SqlServerMapper<T> {

}
