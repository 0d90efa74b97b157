/*
 * Adds Example-criteria queries and RowBounds paging on top of the base mapper, so inheriting
 * mappers get a wider generic method set.
 */
package com.dravivan.odr.user.dao.base;

import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.common.ExampleMapper;
import tk.mybatis.mapper.common.Marker;
import tk.mybatis.mapper.common.RowBoundsMapper;

@RegisterMapper
public interface OdrDmMapper<T> extends OdrBaseMapper<T>, ExampleMapper<T>, RowBoundsMapper<T>, Marker {

}
