/*
 * Maps docking document log rows; its one custom statement writes a confirm value to the rows
 * found by their message queue key.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DockingDocLog;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DockingSysMapper extends MyMapper<DockingDocLog> {

    void updateByMqKey(@Param("confirm") String confirm, @Param("mqKey") String mqKey);
}
