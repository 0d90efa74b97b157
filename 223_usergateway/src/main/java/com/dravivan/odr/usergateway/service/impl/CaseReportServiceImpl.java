/*
 * Reads two values from remote APIs that are injected by field name: a case report by id, and a
 * count of case persons between two time strings. Each call first asserts that the remote result
 * succeeded, using the UNEXCEPTED code. After that the paths differ. The report lookup also
 * rejects an empty payload, while the count treats an empty payload as zero.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CaseReportApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.responsedto.casereport.CaseReportResDTO;
import com.dravivan.odr.usergateway.service.CaseReportService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CaseReportServiceImpl implements CaseReportService {

    @Resource
    private CaseReportApi caseReportApi;
    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    @Override
    public CaseReportResDTO getCaseReportById(Long id) {
        DubboResult<CaseReportResDTO> result = caseReportApi.getCaseReportById(id);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // A successful call with no report still fails, here with RESULT_EMPTY. Callers therefore
        // get either a report or the assertion's failure, never null.
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return result.getData();
    }

    @Override
    public Integer getCasePersonNum(String startTime, String endTime) {
        DubboResult<Integer> result = statementStatisticsApi.getCasePersonNum(startTime, endTime);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // A null data field becomes 0. Callers can rely on a number whenever the remote call
        // succeeded.
        return result.getData() == null ? 0 : result.getData();
    }
}
