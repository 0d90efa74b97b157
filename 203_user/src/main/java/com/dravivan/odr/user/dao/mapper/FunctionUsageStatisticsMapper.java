/*
 * Writes one record for each use of a function and reads usage back as a total (all time or today
 * only), as counts per function, and as a full record list for export.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListExportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 功能使用记录（function_usage_statistics）
 */
@Mapper
public interface FunctionUsageStatisticsMapper {

    /**
     * Takes the add request DTO directly as the row to write and returns the number of rows
     * inserted.
     */
    int insert(FunctionUsageStatisticsAddReqDTO record);

    /** 使用次数，today 为真时只计当天 */
    int countUse(@Param("today") boolean today);

    /** 各功能的使用次数，parentFunctionId 为空时按上级功能统计，否则统计其下的功能 */
    List<FunctionUsageStatisticsListResDTO> listUseCount(@Param("parentFunctionId") Long parentFunctionId);

    /** 每条使用记录及使用人、其角色 */
    ArrayList<FunctionUsageStatisticsListExportResDTO> listRecords();
}
