/*
 * Maps push-materials log rows and updates a log's result by its Integer id.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.PushMaterialsLog;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PushMaterialsLogMapper extends MyMapper<PushMaterialsLog> {

    /**
     * The Java argument resultString is bound in SQL under the name result.
     */
    int updateById(@Param("result") String resultString, @Param("id") Integer id);
}
