/*
 * Maps push-record log rows using only the generic methods inherited from MyMapper.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.PushRecordLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PushRecordLogMapper extends MyMapper<PushRecordLog> {

}
