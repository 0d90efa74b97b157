/*
 * Writes come in two shapes, a plain DTO and a consumed message. Both are copied into one entity
 * and inserted selectively. All reads go through liveLogs for the filter and order, and through
 * copy to map each row into the wanted response DTO. The paged reads run the page query and a
 * separate count under the same conditions.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserActionLogServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportUserActionLogResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;
import com.dravivan.odr.user.dao.mapper.UserActionLogMapper;
import com.dravivan.odr.user.domain.UserActionLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * User action logs of user_action_log, live rows (status USED) newest first. The request DTOs carry no
 * conditions, so a search answers the first page of all logs (10 rows) and an export every log.
 */
@Service
public class UserActionLogServiceApiImpl implements IUserActionLogServiceApi, UserActionLogServiceApi {

    /**
     * This is the size of the fixed search page, and the default page size when a query names
     * none.
     */
    private static final int PAGE_SIZE = 10;

    @Resource
    private UserActionLogMapper userActionLogMapper;

    @Override
    public DubboResult insert(UserActionLogDTO userActionLog) {
        UserActionLog record = new UserActionLog();
        // copyProperties copies only same-named properties, so createUser has to be set by hand
        // from username.
        BeanUtils.copyProperties(userActionLog, record);
        record.setCreateUser(userActionLog.getUsername());
        userActionLogMapper.insertSelective(record);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<PageInfo<UserActionLogResDTO>> searchUserActionLog(UserActionLogReqDTO reqDto) {
        // RowBounds(0, 10) takes the first ten rows of the ordered result, so the PageInfo always
        // reports page 1.
        List<UserActionLog> logs = userActionLogMapper.selectByExampleAndRowBounds(liveLogs(), new RowBounds(0, PAGE_SIZE));
        // The count runs as its own query. Rows inserted between the two calls can therefore make
        // total and rows disagree.
        int total = userActionLogMapper.selectCountByExample(liveLogs());
        return DubboResultBuilder.success(new PageInfo<>(copy(logs, UserActionLogResDTO::new), total, 1, PAGE_SIZE));
    }

    @Override
    public DubboResult<ArrayList<ExportUserActionLogResDTO>> selectActionLog(ExportUserActionLogReqDTO reqDto) {
        return DubboResultBuilder.success(new ArrayList<>(copy(userActionLogMapper.selectByExample(liveLogs()), ExportUserActionLogResDTO::new)));
    }

    /** A consumed action message, stored as an action log. */
    @Override
    public DubboResult insertUserActionLog(UserActionLogConsumerReqDTO reqDTO) {
        UserActionLog record = new UserActionLog();
        BeanUtils.copyProperties(reqDTO, record);
        // The message's userName and cType differ in name from the entity's username and
        // clientType. copyProperties skips them, so they are set here.
        record.setUsername(reqDTO.getUserName());
        record.setClientType(reqDTO.getCType());
        record.setCreateUser(reqDTO.getUserName());
        userActionLogMapper.insertSelective(record);
        return DubboResultBuilder.success();
    }

    /** The live action logs, newest first, one page of the requested size. */
    @Override
    public DubboResult<PageInfo<UserActionLogListResDTO>> queryUserActionLog(UserActionLogListReqDTO reqDTO) {
        int pageIndex = reqDTO.getPageIndex() == null ? 1 : reqDTO.getPageIndex();
        int pageSize = reqDTO.getPageSize() == null ? PAGE_SIZE : reqDTO.getPageSize();
        // pageIndex counts from 1. Page 3 of size 20 skips (3 - 1) * 20 = 40 rows and returns rows
        // 41 to 60.
        List<UserActionLog> logs = userActionLogMapper.selectByExampleAndRowBounds(liveLogs(), new RowBounds((pageIndex - 1) * pageSize, pageSize));
        int total = userActionLogMapper.selectCountByExample(liveLogs());
        return DubboResultBuilder.success(new PageInfo<>(copy(logs, UserActionLogListResDTO::new), total, pageIndex, pageSize));
    }

    private Example liveLogs() {
        Example example = new Example(UserActionLog.class);
        example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        // Ordering by id descending settles logs created at the same instant.
        example.orderBy("createTime").desc().orderBy("id").desc();
        return example;
    }

    private static <T> List<T> copy(List<UserActionLog> logs, Supplier<T> target) {
        // The supplier yields a fresh DTO per row, so no two results share an object.
        return logs.stream().map(log -> {
            T dto = target.get();
            BeanUtils.copyProperties(log, dto);
            return dto;
        }).collect(Collectors.toList());
    }
}
