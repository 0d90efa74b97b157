/*
 * Forwards user visit-history records to the remote UserVisitHistoryApi, logging each add.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.odr.gateway.basic.service.UserVisitHistoryService;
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

    /**
     * Passes the DTO on as given, with no checks; anything the remote call throws reaches the
     * caller.
     */
    @Override
    public void add(UserVisitHistoryReqDTO history) {
        log.info("添加记录");
        userVisitHistoryApi.add(history);
    }
}
