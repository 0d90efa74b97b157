/*
 * Gives AuthLog entities only the inherited generic mapper methods and declares no queries of its
 * own.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.AuthLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthLogMapper extends MyMapper<AuthLog> {

}
