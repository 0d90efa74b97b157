/*
 * Adds an update by object id to the SuspectReport mapper; MyBatis turns its row count into count
 * > 0, so 0 rows gives false and 2 rows gives true.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.SuspectReport;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SuspectReportMapper extends MyMapper<SuspectReport> {

    /**
     * 报案笔录styleId更新成当前的styleId，未找到更新数据时返回FALSE
     *
     * @param objectId
     * @return
     */
    Boolean updateByObjectId(@Param("objectId") Long objectId);
}
