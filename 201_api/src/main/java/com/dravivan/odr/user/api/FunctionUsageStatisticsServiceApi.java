/*
 * Remote contract for function usage statistics: add a usage record, read a summary, page through
 * records, fetch export rows that include the cumulative summary, pull WeChat visit data and read
 * a page-view count. Each call returns its payload wrapped in DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListExportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsResDTO;

import java.util.ArrayList;

public interface FunctionUsageStatisticsServiceApi {
    /**
     * 新增功能使用统计记录
     */
    DubboResult<Boolean> add(FunctionUsageStatisticsAddReqDTO reqDTO);
    /**
     * 功能使用统计概览
     */
    DubboResult<FunctionUsageStatisticsResDTO> useSummary();

    /**
     * 功能使用统计记录
     */
    DubboResult<PageInfo<FunctionUsageStatisticsListResDTO>> queryPageList(FunctionUsageStatisticsListReqDTO reqDTO);

    /**
     * Returns a raw DubboResult, so callers get no typed payload and must cast any content.
     */
    DubboResult invokeOpenApiWechatVisitData();

    DubboResult<Integer> getVisitPv();
    /**
     * 导出时功能使用统计记录列表查询（包括累计概览）
     */
    DubboResult<ArrayList<FunctionUsageStatisticsListExportResDTO>> selectExportData(FunctionUsageStatisticsExportReqDTO reqDTO);
}
