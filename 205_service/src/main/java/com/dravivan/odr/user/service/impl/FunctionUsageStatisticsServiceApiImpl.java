/*
 * Records one row per function use and reads counts back from those rows. The visit figure is not
 * fetched from anywhere else: getVisitPv and invokeOpenApiWechatVisitData both answer
 * countUse(false), the same query as the total use count. The paged list is a per-function use
 * count, paged with PageHelper.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.FunctionUsageStatisticsServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListExportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsResDTO;
import com.dravivan.odr.user.dao.mapper.FunctionUsageStatisticsMapper;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 功能使用统计：每次使用记一条，按功能计数；访问量（PV）即使用记录数
 */
@Service
public class FunctionUsageStatisticsServiceApiImpl implements FunctionUsageStatisticsServiceApi {

    @Resource
    private FunctionUsageStatisticsMapper functionUsageStatisticsMapper;

    @Override
    public DubboResult<Boolean> add(FunctionUsageStatisticsAddReqDTO reqDTO) {
        // True only when the insert reports exactly one row written.
        return DubboResultBuilder.success(functionUsageStatisticsMapper.insert(reqDTO) == 1);
    }

    @Override
    public DubboResult<FunctionUsageStatisticsResDTO> useSummary() {
        FunctionUsageStatisticsResDTO dto = new FunctionUsageStatisticsResDTO();
        // countUse is called with false for the total and with true for today's figure, as the two
        // setters take them.
        dto.setTotalUseCount(functionUsageStatisticsMapper.countUse(false));
        dto.setTodayUseCount(functionUsageStatisticsMapper.countUse(true));
        // Goes through getVisitPv, so the PV figure is a second run of countUse(false) and matches
        // the total unless rows arrive between the queries.
        dto.setTotalVisitPv(getVisitPv().getData());
        return DubboResultBuilder.success(dto);
    }

    @Override
    public DubboResult<PageInfo<FunctionUsageStatisticsListResDTO>> queryPageList(FunctionUsageStatisticsListReqDTO reqDTO) {
        // startPage must come right before listUseCount so that the paging applies to that query.
        // The PageHelper PageInfo then reads the total from the returned Page. Page index and size
        // go into the result as the request gave them.
        PageHelper.startPage(reqDTO.getPageIndex(), reqDTO.getPageSize());
        List<FunctionUsageStatisticsListResDTO> list = functionUsageStatisticsMapper.listUseCount(reqDTO.getFunctionId());
        int total = (int) new com.github.pagehelper.PageInfo<>(list).getTotal();
        return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(list), total, reqDTO.getPageIndex(), reqDTO.getPageSize()));
    }

    /** 访问数据不从外部平台拉取，使用记录即访问数据 */
    @Override
    public DubboResult invokeOpenApiWechatVisitData() {
        return getVisitPv();
    }

    @Override
    public DubboResult<Integer> getVisitPv() {
        return DubboResultBuilder.success(functionUsageStatisticsMapper.countUse(false));
    }

    @Override
    public DubboResult<ArrayList<FunctionUsageStatisticsListExportResDTO>> selectExportData(FunctionUsageStatisticsExportReqDTO reqDTO) {
        return DubboResultBuilder.success(functionUsageStatisticsMapper.listRecords());
    }
}
