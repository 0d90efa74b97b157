/*
 * Forwards the request to sync the latest evidence to the referee-side RepairCaseHandlerApi and
 * adds no logic of its own.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.service.client.RepairCaseHandlerService;
import com.dravivan.odr.referee.api.RepairCaseHandlerApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RepairCaseHandlerServiceImpl implements RepairCaseHandlerService {

    @Autowired
    private RepairCaseHandlerApi repairCaseHandlerApi;

    /**
     * Passes through with no arguments and no result handling.
     */
    @Override
    public void syncLastestEvidence() {
        repairCaseHandlerApi.syncLastestEvidence();
    }

}
