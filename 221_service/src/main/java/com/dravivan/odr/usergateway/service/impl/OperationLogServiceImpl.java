/*
 * Gateway-side operation log search that hands the search request to the remote LogServiceApi and
 * returns the page of log entries it produces.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;
import com.dravivan.odr.usergateway.service.OperationLogService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 日志查询的实现类
 */
@Service
public class OperationLogServiceImpl implements OperationLogService {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(OperationLogServiceImpl.class);
    /**
     * 日志业务处理接口
     */
    @Resource
    private LogServiceApi logServiceApi;

    @Override
    public PageInfo<LogSearchResDTO> searchLog(LogSearchReqDTO searchReqDTO) {
        DubboResult<PageInfo<LogSearchResDTO>> result = DubboResultBuilder.error("");
        // The remote result's data is returned directly, without an assertion on its success flag,
        // so callers get whatever page the API put in the result.
        result = logServiceApi.searchLog(searchReqDTO);
        return result.getData();
    }
}
