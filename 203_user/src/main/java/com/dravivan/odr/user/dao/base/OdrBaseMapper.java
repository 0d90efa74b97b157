/*
 * Bundles the generic tk.mybatis select, update, delete and batch-insert methods into one base
 * interface for entity mappers to inherit for type T.
 */
package com.dravivan.odr.user.dao.base;

import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.common.base.BaseDeleteMapper;
import tk.mybatis.mapper.common.base.BaseSelectMapper;
import tk.mybatis.mapper.common.base.BaseUpdateMapper;
import tk.mybatis.mapper.common.special.InsertListMapper;

@RegisterMapper
public interface OdrBaseMapper<T> extends BaseSelectMapper<T>, BaseUpdateMapper<T>, BaseDeleteMapper<T>, InsertListMapper<T> {

}
