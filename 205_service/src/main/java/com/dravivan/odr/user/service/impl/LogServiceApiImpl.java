/*
 * Writes operation-log rows and reads back one page of them through SysLogMapper. addLog copies
 * the request's same-named properties onto a new SysLog and inserts only its non-null columns.
 * searchLog builds one tk.mybatis Example and uses it twice: once for the page of rows and once
 * for the total count.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;
import com.dravivan.odr.user.dao.mapper.SysLogMapper;
import com.dravivan.odr.user.domain.SysLog;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Operation logs (@LogRecord) of sys_log. A search answers the first page (pageSize rows, 10 when
 * unset) of the live logs, newest first.
 */
@Service
public class LogServiceApiImpl implements LogServiceApi {

    @Resource
    private SysLogMapper sysLogMapper;

    @Override
    public DubboResult addLog(AddLogReqDTO reqDTO) {
        SysLog sysLog = new SysLog();
        // Only properties with matching names and compatible types are copied; the rest stay null,
        // and insertSelective leaves those columns out of the insert.
        BeanUtils.copyProperties(reqDTO, sysLog);
        sysLogMapper.insertSelective(sysLog);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<PageInfo<LogSearchResDTO>> searchLog(LogSearchReqDTO reqDTO) {
        // Only the page size is read from the request; no page index is used, so the page always
        // starts at row 0.
        int pageSize = reqDTO.getPageSize() == null ? 10 : reqDTO.getPageSize();
        Example example = new Example(SysLog.class);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        // Logs with the same createTime are ordered by id, descending, so the order is fixed.
        example.orderBy("createTime").desc().orderBy("id").desc();
        // RowBounds(0, pageSize) skips no rows and keeps at most pageSize of them.
        List<LogSearchResDTO> list = sysLogMapper.selectByExampleAndRowBounds(example, new RowBounds(0, pageSize)).stream().map(log -> {
            LogSearchResDTO dto = new LogSearchResDTO();
            BeanUtils.copyProperties(log, dto);
            return dto;
        }).collect(Collectors.toList());
        // The count runs on the same Example without bounds, so the total covers all live logs.
        // For example, 35 live logs with pageSize 10 give 10 rows, a total of 35 and page 1.
        return DubboResultBuilder.success(new PageInfo<>(list, sysLogMapper.selectCountByExample(example), 1, pageSize));
    }
}
