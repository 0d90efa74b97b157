/*
 * Mapper for MessageRemind reminder rows, with its CRUD methods inherited from MyMapper.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.MessageRemind;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MessageRemindMapper extends MyMapper<MessageRemind> {
}
