package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.service.client.UserVisitHistoryService;
import com.dravivan.odr.user.api.UserVisitHistoryApi;
import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserVisitHistoryServiceImpl implements UserVisitHistoryService {

    private static final Logger log = LoggerFactory.getLogger(UserVisitHistoryServiceImpl.class);

    @Resource
    private UserVisitHistoryApi userVisitHistoryApi;

    @Override
    public void add(UserVisitHistoryReqDTO history) {
        log.info("添加记录");
        // Passed through unchanged. No result from the remote call is checked here, so only a
        // thrown exception reaches the caller.
        userVisitHistoryApi.add(history);
    }

}
