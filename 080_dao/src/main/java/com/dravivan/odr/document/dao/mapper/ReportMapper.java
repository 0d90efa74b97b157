/*
 * Types MyMapper to the response DTO ReportResDTO and adds a list query by business room id, which
 * returns an empty list when nothing matches.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.dto.responsedto.ReportResDTO;

import java.util.ArrayList;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ReportMapper extends MyMapper<ReportResDTO> {

    /**
     * 查询人调式报案材料列表
     * @param bizRoomId
     * @return
     */
    ArrayList<ReportResDTO> queryReportInfoList(@Param("bizRoomId") Long bizRoomId);

}
