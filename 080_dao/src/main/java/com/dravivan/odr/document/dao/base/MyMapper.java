/*
 * Combines the shared generic mapper methods with tk.mybatis SQL Server insert methods.
 */
package com.dravivan.odr.document.dao.base;

import tk.mybatis.mapper.common.SqlServerMapper;

public interface MyMapper<T>
        extends OdrDmMapper<T>, SqlServerMapper<T>{
}
