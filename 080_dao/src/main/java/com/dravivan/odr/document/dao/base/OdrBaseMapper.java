/*
 * Gathers tk.mybatis generic select, update and delete by entity or key into one base interface
 * for entity T, together with batch insert and insert returning generated keys; @RegisterMapper
 * lets tk.mybatis register these inherited methods.
 */
package com.dravivan.odr.document.dao.base;

import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.common.base.BaseDeleteMapper;
import tk.mybatis.mapper.common.base.BaseSelectMapper;
import tk.mybatis.mapper.common.base.BaseUpdateMapper;
import tk.mybatis.mapper.common.special.InsertListMapper;
import tk.mybatis.mapper.common.special.InsertUseGeneratedKeysMapper;

@RegisterMapper
public interface OdrBaseMapper<T>
        extends  BaseSelectMapper<T>,
        BaseUpdateMapper<T>,
        BaseDeleteMapper<T>,InsertListMapper<T> ,InsertUseGeneratedKeysMapper<T>{
}
