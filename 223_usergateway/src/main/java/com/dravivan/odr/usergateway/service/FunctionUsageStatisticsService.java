package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsResDTO;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * <p>
 * 功能使用统计信息表 服务类
 * </p>
 *
 */
public interface FunctionUsageStatisticsService {

    /**
     * 添加功能使用统计
     * @param addReqDTO 请求参数
     * @return Boolean
     */
    DubboResult<Boolean> add(FunctionUsageStatisticsAddReqDTO addReqDTO);

    /**
     * 使用量统计概要
     * @return 使用量统计概要
     */
    DubboResult<FunctionUsageStatisticsResDTO> useSummary();

    /**
     * 分页查询列表
     *
     * @param listReqDTO 请求参数
     * @return 分页结果
     */
    DubboResult<PageInfo<FunctionUsageStatisticsListResDTO>> queryPageList(FunctionUsageStatisticsListReqDTO listReqDTO);


    /**
     * 根据查询条件导出数据
     *
     * @param exportReqDTO 导出请求参数
     * @return 导出结果
     */
    HSSFWorkbook export(FunctionUsageStatisticsExportReqDTO exportReqDTO);
}
