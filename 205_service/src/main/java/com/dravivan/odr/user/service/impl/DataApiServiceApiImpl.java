/*
 * Manages data API configurations and pages their call configurations and call records, all
 * through DataApiMapper's own queries. saveDataApiConfig chooses between insert and update by
 * whether an id is present. Each paged method hands its query to page as a Supplier, so paging can
 * be started just before that query runs. page then converts the PageHelper result into the
 * framework's PageInfo, together with its total.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DataApiServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallRecordResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiConfigResDTO;
import com.dravivan.odr.user.dao.mapper.DataApiMapper;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据接口配置：保存（有 id 时修改）、查看、删除（只改状态）和分页；调用配置与调用记录分页
 */
@Service
public class DataApiServiceApiImpl implements DataApiServiceApi {

    @Resource
    private DataApiMapper dataApiMapper;

    @Override
    public DubboResult<Long> saveDataApiConfig(DataApiConfigSaveReqDTO requestDTO) {
        if (requestDTO.getId() == null) {
            dataApiMapper.insertConfig(requestDTO);
        } else {
            // The update must touch exactly one row. A count of 0, meaning no row has that id,
            // fails with PARAM_ERROR.
            AssertUtils.assertTrue(dataApiMapper.updateConfig(requestDTO) == 1, DubboResultCodeEnums.PARAM_ERROR, "接口配置不存在");
        }
        // The id is read from the request after the write. For an insert it is whatever
        // insertConfig leaves in the DTO.
        return DubboResultBuilder.success(requestDTO.getId());
    }

    @Override
    public DubboResult<DataApiConfigResDTO> getDataApiConfig(CommonIdReqDTO requestDTO) {
        // The mapper's result is returned as is, without an existence check.
        return DubboResultBuilder.success(dataApiMapper.getConfig(requestDTO.getId()));
    }

    @Override
    public DubboResult deleteDataApiConfig(CommonIdReqDTO requestDTO) {
        dataApiMapper.deleteConfig(requestDTO.getId());
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<PageInfo<DataApiConfigResDTO>> pageDataApiConfig(DataApiConfigListReqDTO requestDTO) {
        return DubboResultBuilder.success(page(requestDTO.getPageIndex(), requestDTO.getPageSize(), () -> dataApiMapper.listConfig(requestDTO)));
    }

    @Override
    public DubboResult<PageInfo<DataApiCallConfigResDTO>> pageDataApiCallConfig(DataApiCallConfigListReqDTO requestDTO) {
        return DubboResultBuilder.success(page(requestDTO.getPageIndex(), requestDTO.getPageSize(), () -> dataApiMapper.listCallConfig(requestDTO)));
    }

    @Override
    public DubboResult<PageInfo<DataApiCallRecordResDTO>> pageDataApiCallRecord(DataApiCallRecordListReqDTO requestDTO) {
        return DubboResultBuilder.success(page(requestDTO.getPageIndex(), requestDTO.getPageSize(), () -> dataApiMapper.listCallRecord(requestDTO)));
    }

    private static <T> PageInfo<T> page(Integer pageIndex, Integer pageSize, Supplier<List<T>> query) {
        // Missing paging values fall back to page 1 with 10 rows, so a request with neither is
        // answered as (1, 10).
        int index = pageIndex == null ? 1 : pageIndex;
        int size = pageSize == null ? 10 : pageSize;
        // The query is deferred in a Supplier so that startPage comes right before it runs, as
        // PageHelper pages the next query on the thread.
        PageHelper.startPage(index, size);
        List<T> rows = query.get();
        // PageHelper's own PageInfo reads the total from the paged rows. The rows are copied into
        // a plain ArrayList for the framework PageInfo, which receives rows, total, index and
        // size.
        return new PageInfo<>(new ArrayList<>(rows), (int) new com.github.pagehelper.PageInfo<>(rows).getTotal(), index, size);
    }
}
